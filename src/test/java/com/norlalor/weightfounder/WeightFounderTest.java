/*
 * Robolectric tests that drive the app as a user would: each test starts the launcher activity,
 * clicks a shape tile, and opens the calculator activity with the exact intent that click fired.
 * The helpers then type into fields, click buttons and radio buttons, and read back either the
 * weight text or a field's error, all by view ids from R. Every assertion compares whole display
 * strings, so any change in rounding, the leading space or the " Kg" suffix makes it fail. Each
 * open call builds fresh activities, so the tests share no state.
 */
package com.norlalor.weightfounder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeightFounderTest {

    /** Launches the app, taps a shape tile and starts the screen that the tap asked for. */
    private static Activity open(int tile, Class<? extends Activity> screen) {
        // setup() takes the activity through create, start and resume, so its views and click
        // listeners exist before the tile is clicked.
        MainNewActivity main = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        main.findViewById(tile).performClick();
        // Takes the intent that the click fired from Robolectric's record. If the tile started
        // nothing, this is null and the next line throws NullPointerException rather than failing
        // the assertion.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // Building the screen from that same intent lets the calculator read any extras the
        // launcher put in it.
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    private static String text(Activity screen, int view) {
        // This also reads EditText fields, since EditText is a TextView; the unit-switch test uses
        // it to see fields cleared.
        return ((TextView) screen.findViewById(view)).getText().toString();
    }

    private static String error(Activity screen, int field) {
        CharSequence error = ((EditText) screen.findViewById(field)).getError();
        // Mapping "no error" to null lets tests tell an unflagged field (assertNull) from a
        // flagged one.
        return error == null ? null : error.toString();
    }

    private static void click(Activity screen, int view) {
        // performClick runs the click listener at once, so the result can be read on the very next
        // line.
        screen.findViewById(view).performClick();
    }

    @Test
    public void tilesOpenTheirCalculators() {
        // The checks happen inside open, which fails if a tile starts a different class.
        open(R.id.linear_round, Round_holoNew.class);
        open(R.id.linear_hex, Hexa_holo_New.class);
        open(R.id.linear_rect, Rectangle_New.class);
    }

    @Test
    public void roundGivesKgInMmAndInch() {
        Activity round = open(R.id.linear_round, Round_holoNew.class);
        type(round, R.id.edt_hOd, "100");
        type(round, R.id.edt_hLength, "305");
        type(round, R.id.edt_hId, "50");
        click(round, R.id.btn_calc1);
        // The whole string is matched, including the leading space and the " Kg" suffix.
        assertEquals(" 14.25 Kg", text(round, R.id.tv_Weight1));

        click(round, R.id.radio_h_solid);
        type(round, R.id.edt_sOd, "100");
        type(round, R.id.edt_sLength, "305");
        click(round, R.id.btn_calc2);
        assertEquals(" 19 Kg", text(round, R.id.tv_Weight2));

        click(round, R.id.r_h_inche);
        assertEquals("INCH", text(round, R.id.tv_mmsOd));
        // The values are typed again after the unit switch, because the rectangle screen empties
        // its fields on a switch (checked in the unit-switch test).
        type(round, R.id.edt_sOd, "1");
        type(round, R.id.edt_sLength, "12");
        click(round, R.id.btn_calc2);
        assertEquals(" 1.225 Kg", text(round, R.id.tv_Weight2));
    }

    @Test
    public void hexGivesKgInMmAndInch() {
        Activity hex = open(R.id.linear_hex, Hexa_holo_New.class);
        type(hex, R.id.edt_hAF, "10");
        type(hex, R.id.edt_hLength, "100");
        type(hex, R.id.edt_hId, "5");
        click(hex, R.id.btn_calc1);
        assertEquals(" 0.05343 Kg", text(hex, R.id.tv_Weight1));

        click(hex, R.id.radio_h_solid);
        type(hex, R.id.edt_sAF, "10");
        type(hex, R.id.edt_sLength, "100");
        click(hex, R.id.btn_calc2);
        assertEquals(" 0.069 Kg", text(hex, R.id.tv_Weight2));

        click(hex, R.id.r_h_inche);
        type(hex, R.id.edt_sAF, "1");
        type(hex, R.id.edt_sLength, "1");
        click(hex, R.id.btn_calc2);
        assertEquals(" 0.11307 Kg", text(hex, R.id.tv_Weight2));
    }

    @Test
    public void rectangleGivesKgInMm() {
        Activity rect = open(R.id.linear_rect, Rectangle_New.class);
        type(rect, R.id.edt_hLength, "100");
        type(rect, R.id.edt_hWidth, "50");
        type(rect, R.id.edt_hHeight, "10");
        type(rect, R.id.edt_mId, "20");
        click(rect, R.id.btn_calc1);
        assertEquals(" 0.0785 Kg", text(rect, R.id.tv_Weight1));

        click(rect, R.id.radio_h_solid);
        type(rect, R.id.edt_sLength, "200");
        type(rect, R.id.edt_sWidth, "100");
        type(rect, R.id.edt_sHeight, "20");
        click(rect, R.id.btn_calc2);
        assertEquals(" 3.14 Kg", text(rect, R.id.tv_Weight2));
    }

    @Test
    public void unitSwitchRelabelsClearsAndComputesInThatUnit() {
        Activity rect = open(R.id.linear_rect, Rectangle_New.class);
        type(rect, R.id.edt_hLength, "100");
        click(rect, R.id.r_h_inche);
        assertEquals("INCH", text(rect, R.id.tv_mmHHeight));
        assertEquals("INCH", text(rect, R.id.tv_mmsLength));
        // The switch empties a typed field, but it sets edt_mId to "0" rather than to empty.
        assertEquals("", text(rect, R.id.edt_hLength));
        assertEquals("0", text(rect, R.id.edt_mId));

        click(rect, R.id.radio_h_solid);
        type(rect, R.id.edt_sLength, "1");
        type(rect, R.id.edt_sWidth, "1");
        type(rect, R.id.edt_sHeight, "1");
        click(rect, R.id.btn_calc2);
        // 0.12864 equals one cubic inch (16,387 mm³) times 7.85e-6; the same factor times 200 ×
        // 100 × 20 = 400,000 mm³ gives the 3.14 below.
        assertEquals(" 0.12864 Kg", text(rect, R.id.tv_Weight2));

        click(rect, R.id.r_h_mm);
        assertEquals("MM", text(rect, R.id.tv_mmsLength));
        // Switching back to mm also clears the previous result.
        assertEquals("", text(rect, R.id.tv_Weight2));
        type(rect, R.id.edt_sLength, "200");
        type(rect, R.id.edt_sWidth, "100");
        type(rect, R.id.edt_sHeight, "20");
        click(rect, R.id.btn_calc2);
        // The same input as in rectangleGivesKgInMm gives the same 3.14, so mm mode is fully back
        // after the round trip.
        assertEquals(" 3.14 Kg", text(rect, R.id.tv_Weight2));
    }

    @Test
    public void solidAndHollowSwapTheirForms() {
        int[] tiles = {R.id.linear_round, R.id.linear_hex, R.id.linear_rect};
        Class<?>[] screens = {Round_holoNew.class, Hexa_holo_New.class, Rectangle_New.class};
        // tiles and screens are paired by index, so both arrays must list the shapes in the same
        // order. asSubclass throws ClassCastException for a class that is not an Activity, and all
        // three screens must use the same radio and layout ids.
        for (int i = 0; i < tiles.length; i++) {
            Activity screen = open(tiles[i], screens[i].asSubclass(Activity.class));
            click(screen, R.id.radio_h_solid);
            assertEquals(View.VISIBLE, screen.findViewById(R.id.linear_solid).getVisibility());
            assertEquals(View.GONE, screen.findViewById(R.id.linear_holo).getVisibility());
            click(screen, R.id.radio_h_holow);
            assertEquals(View.GONE, screen.findViewById(R.id.linear_solid).getVisibility());
            assertEquals(View.VISIBLE, screen.findViewById(R.id.linear_holo).getVisibility());
        }
    }

    @Test
    public void emptyAndNonNumericFieldsAreFlagged() {
        Activity rect = open(R.id.linear_rect, Rectangle_New.class);
        click(rect, R.id.radio_h_solid);
        // With every solid field empty, one click flags all three fields and leaves the weight
        // blank.
        click(rect, R.id.btn_calc2);
        assertEquals("Please Enter Length", error(rect, R.id.edt_sLength));
        assertEquals("Please Enter Width", error(rect, R.id.edt_sWidth));
        assertEquals("Please Enter Height", error(rect, R.id.edt_sHeight));
        assertEquals("", text(rect, R.id.tv_Weight2));

        Activity round = open(R.id.linear_round, Round_holoNew.class);
        type(round, R.id.edt_hOd, "100");
        click(round, R.id.btn_calc1);
        assertNull(error(round, R.id.edt_hOd));
        assertEquals("Please Enter Length", error(round, R.id.edt_hLength));
        // While Length is missing, the empty ID field is not flagged, unlike the rectangle form
        // above, which flags every empty field in one click.
        assertNull(error(round, R.id.edt_hId));
        type(round, R.id.edt_hLength, "305");
        // Whitespace alone counts as empty.
        type(round, R.id.edt_hId, "  ");
        click(round, R.id.btn_calc1);
        assertEquals("Please Enter ID", error(round, R.id.edt_hId));
        // "." passes the empty check but is not a number, so the message goes to the weight view
        // instead of to a field error.
        type(round, R.id.edt_hId, ".");
        click(round, R.id.btn_calc1);
        assertEquals(" Please Enter Valid Numbers", text(round, R.id.tv_Weight1));

        // The first rect activity still responds after the round one has been built.
        type(rect, R.id.edt_sLength, ".");
        type(rect, R.id.edt_sWidth, "100");
        type(rect, R.id.edt_sHeight, "20");
        click(rect, R.id.btn_calc2);
        assertEquals(" Please Enter Valid Numbers", text(rect, R.id.tv_Weight2));
        click(rect, R.id.radio_h_holow);
        type(rect, R.id.edt_hLength, "100");
        // A lone minus sign is also rejected as a number.
        type(rect, R.id.edt_hWidth, "-");
        type(rect, R.id.edt_hHeight, "10");
        click(rect, R.id.btn_calc1);
        assertEquals(" Please Enter Valid Numbers", text(rect, R.id.tv_Weight1));

        Activity hex = open(R.id.linear_hex, Hexa_holo_New.class);
        // edt_hId is left empty, yet the weight view shows the invalid-number message.
        type(hex, R.id.edt_hAF, ".");
        type(hex, R.id.edt_hLength, "100");
        click(hex, R.id.btn_calc1);
        assertEquals(" Please Enter Valid Numbers", text(hex, R.id.tv_Weight1));
    }
}
