/*
 * Checks Home against a small database of two products, one booklet and one news item: the list
 * shown first, each button's list, a live update, and that a destroyed Home stops updating. A row
 * reads as its texts joined by " | ", so a product row gives name, CC, the chosen price and
 * product code.
 */
package com.zennonor.fbohelp;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private Home home;

    @Before
    public void open() throws Exception {
        Launch.host("{Products: {"
                + "a: {P_Name: 'Aloe Gel', MRP: '100', Novus: '90', FBO: '80', CC: '0.1', Product_code: '015'},"
                + "b: {P_Name: 'Bee Pollen', MRP: '50', Novus: '45', FBO: '40', CC: '0.2', Product_code: '026'}},"
                + "Booklets: {k: {Title: 'Catalogue'}},"
                + "News: {n: {title: 'Lips launched', description: 'In stock', publishedAt: '2026-11-30'}}}");
        home = Robolectric.buildActivity(Home.class).setup().get();
        // Runs the delivery posted during setup, so the lists are filled before each test.
        Launch.idle();
    }

    @Test
    public void opensOnTheFboPrices() {
        assertEquals(asList("Aloe Gel | 0.1 | 80 | 015", "Bee Pollen | 0.2 | 40 | 026"), Launch.rows(home.findViewById(R.id.list)));
    }

    @Test
    public void mrpButtonShowsTheMrpPrices() {
        // Only the price column changes between buttons: 100 and 50 are the MRP values.
        assertEquals(asList("Aloe Gel | 0.1 | 100 | 015", "Bee Pollen | 0.2 | 50 | 026"), Launch.press(home, R.id.mrp));
    }

    @Test
    public void novusButtonShowsTheNovusPrices() {
        assertEquals(asList("Aloe Gel | 0.1 | 90 | 015", "Bee Pollen | 0.2 | 45 | 026"), Launch.press(home, R.id.novus));
    }

    @Test
    public void bookletsButtonShowsTheBooklets() {
        assertEquals(asList("Catalogue"), Launch.press(home, R.id.booklets));
    }

    @Test
    public void newsButtonShowsTheArticles() {
        assertEquals(asList("Lips launched | In stock | 2026-11-30"), Launch.press(home, R.id.news));
    }

    @Test
    public void aChangeInTheDatabaseShowsOnTheListOpen() throws Exception {
        Launch.press(home, R.id.mrp);
        // The write posts a new delivery; idle runs it, and Home redraws the MRP list it still has
        // chosen, so Bee Pollen reads 55.
        FirebaseDatabase.getInstance().getReference().child("Products/b/MRP").setValue("55");
        Launch.idle();
        assertEquals(asList("Aloe Gel | 0.1 | 100 | 015", "Bee Pollen | 0.2 | 55 | 026"), Launch.rows(home.findViewById(R.id.list)));
    }

    @Test
    public void aClosedHomeIsUpdatedNoMore() throws Exception {
        ActivityController<Home> closed = Robolectric.buildActivity(Home.class).setup();
        // The first delivery must run before destroy, so the closed Home holds products a and b.
        Launch.idle();
        closed.destroy();
        FirebaseDatabase.getInstance().getReference().child("Products/c/P_Name").setValue("Cactus Plus");
        Launch.idle();
        // Still 2, not 3: destroy removed the listener, so the write adding product c never
        // reaches it, while the Home built in open still gets it.
        assertEquals(2, closed.get().products.size());
    }
}
