/*
 * Drives the app end to end under Robolectric and holds helpers that HomeTest and MainActivityTest
 * share. host loads a JSON tree into the in-memory FirebaseDatabase, idle runs what is queued on
 * the main looper, where database deliveries land, and rows and press turn a list on screen into
 * one string per row. start chains them: load data, open the splash, then either take the update
 * dialog's path or wait for the splash, open the activity it starts and press each of Home's five
 * buttons, printing each step.
 */
package com.zennonor.fbohelp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;
import com.squareup.picasso.PicassoProvider;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** The start (mvn test -Dtest=Launch -Ddata=FILE): does the host's part, runs the app from its launcher, prints what the user sees. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    /** Writes the database content into the Firebase stand-in and sets up Picasso's provider. */
    static void host(String json) throws Exception {
        // Writing at the root path replaces the whole tree and posts every registered listener's
        // delivery; none of them runs until idle.
        FirebaseDatabase.getInstance().getReference().setValue(new JSONObject(json));
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    static void idle() {
        // Runs every task queued on the main looper, including database deliveries and work other
        // threads posted there.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the splash's progress thread run until the splash finishes, five seconds at the most. */
    static void waitFor(MainActivity splash) throws InterruptedException {
        // 100 rounds of 50 ms give the five-second cap; each round sleeps so the progress thread
        // can advance, then idles to run what it posted.
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            Thread.sleep(50);
            idle();
        }
        // One more pass for tasks posted after the last check.
        idle();
    }

    /** The texts of each row that a list shows after a layout pass. */
    static List<String> rows(ViewGroup list) {
        // An exact 4000-pixel square, so the list creates as many rows as fit that height; rows
        // beyond it are not created and are left out.
        int size = View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY);
        list.measure(size, size);
        list.layout(0, 0, 4000, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Drops the leading " | " that texts puts before the first text; a row holding no
            // TextView yields an empty string, on which substring(3) throws.
            rows.add(texts(list.getChildAt(i)).substring(3));
        }
        return rows;
    }

    /**
     * Walks the view tree depth first, putting " | " before each TextView's text; a row holding
     * Aloe Gel and 0.1 gives " | Aloe Gel | 0.1". Views that are neither TextView nor ViewGroup
     * add nothing.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return " | " + ((TextView) view).getText();
        }
        String texts = "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts += texts(((ViewGroup) view).getChildAt(i));
        }
        return texts;
    }

    static List<String> press(Home home, int button) {
        home.findViewById(button).performClick();
        idle();
        // Reads the RecyclerView for news and the ListView otherwise, matching the view Home.show
        // makes visible.
        return rows(home.findViewById(button == R.id.news ? R.id.recycler : R.id.list));
    }

    @Test
    public void start() throws Exception {
        // Reads the whole file as UTF-8; a missing file fails the run with an IOException before
        // any activity starts.
        host(new String(Files.readAllBytes(Paths.get(System.getProperty("data", "stubs/firebase-data.json"))), StandardCharsets.UTF_8));
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // A dialog after the first idle means the stored version took the update path; the splash
        // then never opens Home, so the run ends after reporting where the positive button leads.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null) {
            System.out.println("Dialog: " + shadowOf(dialog).getTitle() + " - " + shadowOf(dialog).getMessage() + ", cancelable: " + shadowOf(dialog).isCancelable());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            System.out.println("Update opens: " + shadowOf(splash).getNextStartedActivity().getData());
            return;
        }
        waitFor(splash);
        System.out.println("Progress bar: " + ((ProgressBar) splash.findViewById(R.id.progressBar1)).getProgress()
                + ", splash finishing: " + splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Opens: " + next.getComponent().getClassName());
        // Home is built from the very intent the splash started, so whatever that intent carries
        // reaches Home as in the app.
        Home home = Robolectric.buildActivity(Home.class, next).setup().get();
        idle();
        // Same five ids as Home's buttons; each printed line is the button's resource name and its
        // rows.
        for (int button : new int[]{R.id.fbo, R.id.mrp, R.id.novus, R.id.booklets, R.id.news}) {
            System.out.println(home.getResources().getResourceEntryName(button) + ": " + press(home, button));
        }
    }
}
