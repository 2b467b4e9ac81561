/*
 * Checks the splash screen's version gate. With version 1.1 stored it fills the progress bar,
 * opens Home and finishes; with another version it shows a non-cancelable update dialog whose
 * positive button opens the app's store page; once destroyed, it shows no dialog when the version
 * later changes.
 */
package com.zennonor.fbohelp;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.ProgressBar;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> splash(String version) throws Exception {
        // Stores only the version, so the splash sees no products or other data; the idle below
        // runs the first version delivery.
        Launch.host("{Appdetails: {Code: {Version: '" + version + "'}}}");
        ActivityController<MainActivity> splash = Robolectric.buildActivity(MainActivity.class).setup();
        Launch.idle();
        return splash;
    }

    @Test
    public void currentVersionFillsTheBarThenOpensHome() throws Exception {
        MainActivity splash = splash("1.1").get();
        // A bar at 100 and the finishing flag show the progress thread ran to its end before Home
        // was started.
        Launch.waitFor(splash);
        assertEquals(100, ((ProgressBar) splash.findViewById(R.id.progressBar1)).getProgress());
        assertEquals(Home.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void otherVersionAsksForTheUpdateFromThePlayStore() throws Exception {
        MainActivity splash = splash("1.0").get();
        // No waitFor here: the dialog is already up after the first delivery.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("New Update Found", shadowOf(dialog).getTitle());
        assertFalse(shadowOf(dialog).isCancelable());
        // The click records the started intent in the shadow instead of leaving the app, so the
        // test can read it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Launch.idle();
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.zennonor.fbohelp"), intent.getData());
    }

    @Test
    public void aVersionChangeAfterTheSplashClosedShowsNothing() throws Exception {
        ActivityController<MainActivity> splash = splash("1.1");
        Launch.waitFor(splash.get());
        splash.destroy();
        // A version other than 1.1 opens the update dialog on a live splash; after destroy its
        // listener must no longer act on it.
        FirebaseDatabase.getInstance().getReference().child("Appdetails/Code/Version").setValue("1.2");
        Launch.idle();
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            // A dialog's context wraps the activity that made it, so its base context names the
            // owner; dialogs from other activities still pass.
            assertNotSame(splash.get(), ((ContextWrapper) shown.getContext()).getBaseContext());
        }
    }
}
