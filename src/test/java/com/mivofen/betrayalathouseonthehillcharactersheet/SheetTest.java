/*
 * Drives a Brandon sheet through its arrows, item boxes, stored preferences, reopening and the New
 * Game dialog. open() gives each test a freshly set-up activity. reopen() tears that activity down
 * and builds a new one, so anything still shown afterwards must come from what was stored.
 * assertTraits checks each trait image against the sheet's own image table at the given index.
 */
package com.mivofen.betrayalathouseonthehillcharactersheet;

import static com.mivofen.betrayalathouseonthehillcharactersheet.MainActivityTest.TRAIT_IMAGES;
import static com.mivofen.betrayalathouseonthehillcharactersheet.MainActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * A sheet's jobs, run on Brandon, whose tracks start at indexes 4, 3, 4 and 3 (Might, Speed,
 * Sanity, Knowledge), each with nine images, 0 being red_0.
 */
@RunWith(RobolectricTestRunner.class)
public class SheetTest {

    /**
     * All eight item boxes, used to check every box after a reopen or a reset.
     */
    static final int[] BOXES = {
        R.id.cbItem_Amulet, R.id.cbItem_Dog, R.id.cbItem_Girl, R.id.cbItem_Madman,
        R.id.cbItem_Mask, R.id.cbItem_Bell, R.id.cbItem_Book, R.id.cbItem_BellBookCandle
    };

    private ActivityController<Brandon> controller;
    private Brandon sheet;

    @Before
    public void open() {
        controller = Robolectric.buildActivity(Brandon.class).setup();
        sheet = controller.get();
    }

    /**
     * The old activity goes through pause, stop and destroy before a new controller is built, so
     * nothing in memory carries over.
     */
    private void reopen() {
        controller.pause().stop().destroy();
        open();
    }

    private void click(int id) {
        sheet.findViewById(id).performClick();
    }

    private boolean checked(int id) {
        return ((CheckBox) sheet.findViewById(id)).isChecked();
    }

    private void assertTraits(int might, int speed, int sanity, int knowledge) {
        // Same order as TRAIT_IMAGES, so tables[i] belongs to image view TRAIT_IMAGES[i].
        int[][] tables = {sheet.mightImages, sheet.speedImages, sheet.sanityImages, sheet.knowledgeImages};
        int[] indexes = {might, speed, sanity, knowledge};
        for (int i = 0; i < 4; i++) {
            assertEquals("trait " + i, tables[i][indexes[i]], shown(sheet, TRAIT_IMAGES[i]));
        }
    }

    private SharedPreferences store() {
        return sheet.getSharedPreferences(sheet.PREF, 0);
    }

    @Test
    public void arrowsStepEachTraitOnePlace() {
        click(R.id.imageButton_Might_Right);
        click(R.id.imageButton_Speed_Right);
        click(R.id.imageButton_Sanity_Left);
        click(R.id.imageButton_Knowledge_Left);
        // From 4, 3, 4, 3, Might and Speed go up one and Sanity and Knowledge go down one: 5, 4,
        // 3, 2.
        assertTraits(5, 4, 3, 2);
        click(R.id.imageButton_Might_Left);
        click(R.id.imageButton_Speed_Left);
        click(R.id.imageButton_Sanity_Right);
        click(R.id.imageButton_Knowledge_Right);
        assertTraits(4, 3, 4, 3);
    }

    @Test
    public void aTrackStopsAtRedZeroAndAtItsLastImage() {
        // From index 4, four clicks reach 0 (red_0) and the other two leave it there. One right
        // then gives index 1 (num21). Ten rights stop at index 8 (num78), and one left gives 7
        // (num67).
        for (int i = 0; i < 6; i++) {
            click(R.id.imageButton_Might_Left);
        }
        assertEquals(R.drawable.red_0, shown(sheet, R.id.ivMightNumber));
        click(R.id.imageButton_Might_Right);
        assertEquals(R.drawable.num21, shown(sheet, R.id.ivMightNumber));
        for (int i = 0; i < 10; i++) {
            click(R.id.imageButton_Might_Right);
        }
        assertEquals(R.drawable.num78, shown(sheet, R.id.ivMightNumber));
        click(R.id.imageButton_Might_Left);
        assertEquals(R.drawable.num67, shown(sheet, R.id.ivMightNumber));
    }

    @Test
    public void eachItemAppliesItsChangesAndTakesThemOffAndIsStoredAtOnce() {
        int[] boxes = {R.id.cbItem_Dog, R.id.cbItem_Girl, R.id.cbItem_Madman, R.id.cbItem_Mask,
            R.id.cbItem_Bell, R.id.cbItem_Book, R.id.cbItem_BellBookCandle};
        String[] keys = {"dogSave", "girlSave", "madmanSave", "maskSave", "bellSave", "bookSave", "candleSave"};
        // Each row is the traits with only that box checked. For example, Dog adds one to Might
        // and Sanity (5, 3, 5, 3), and Candle alone changes nothing.
        int[][] carried = {{5, 3, 5, 3}, {4, 3, 5, 4}, {6, 3, 3, 3}, {4, 3, 2, 5}, {4, 3, 5, 3}, {4, 3, 4, 5}, {4, 3, 4, 3}};
        for (int i = 0; i < boxes.length; i++) {
            click(boxes[i]);
            int[] t = carried[i];
            assertTraits(t[0], t[1], t[2], t[3]);
            // The key is read while the activity is still open, so the value must be stored at the
            // click itself.
            assertTrue(keys[i], store().getBoolean(keys[i], false));
            click(boxes[i]);
            assertTraits(4, 3, 4, 3);
            // The default is true, so a missing key also fails.
            assertFalse(keys[i], store().getBoolean(keys[i], true));
        }
    }

    @Test
    public void theAmuletGivesOneAndTakesThreeWhenLost() {
        click(R.id.cbItem_Amulet);
        assertTraits(5, 4, 5, 4);
        assertTrue(store().getBoolean("amuletSave", false));
        click(R.id.cbItem_Amulet);
        // Checking adds one to each trait (5, 4, 5, 4). Unchecking takes three from each: 5 - 3 =
        // 2 and 4 - 3 = 1.
        assertTraits(2, 1, 2, 1);
        assertFalse(store().getBoolean("amuletSave", true));
    }

    @Test
    public void bellBookAndCandleTogetherGiveTwoTakenBackOnceTheSetBreaks() {
        click(R.id.cbItem_Bell);
        click(R.id.cbItem_Book);
        // Bell adds one to Sanity and Book adds two to Knowledge (4, 3, 5, 5). Candle completes
        // the set, which adds two to every trait (6, 5, 7, 7). Unchecking Bell takes off its one
        // and the set's two (4, 3, 4, 5).
        assertTraits(4, 3, 5, 5);
        click(R.id.cbItem_BellBookCandle);
        assertTraits(6, 5, 7, 7);
        click(R.id.cbItem_Bell);
        assertTraits(4, 3, 4, 5);
        click(R.id.cbItem_Book);
        assertTraits(4, 3, 4, 3);
    }

    @Test
    public void leavingAndReopeningKeepsTraitsSetCountAndBoxesForThatCharacterOnly() {
        click(R.id.imageButton_Might_Right);
        click(R.id.cbItem_Bell);
        click(R.id.cbItem_Book);
        click(R.id.cbItem_BellBookCandle);
        reopen();
        // Might right gives 5, and Bell, Book and the set give 7, 5, 7, 7; all of this survives
        // the reopen.
        assertTraits(7, 5, 7, 7);
        for (int box : BOXES) {
            assertEquals(box == R.id.cbItem_Bell || box == R.id.cbItem_Book || box == R.id.cbItem_BellBookCandle,
                    checked(box));
        }
        // Unchecking Candle takes off exactly the set's two, so the reopened sheet still knows the
        // set was counted.
        click(R.id.cbItem_BellBookCandle);
        assertTraits(5, 3, 5, 5);

        // Another character opens on its starting image with Bell unchecked, so Brandon's stored
        // state does not reach it.
        Father other = Robolectric.buildActivity(Father.class).setup().get();
        assertEquals(R.drawable.num23g, shown(other, R.id.ivMightNumber));
        assertFalse(((CheckBox) other.findViewById(R.id.cbItem_Bell)).isChecked());
    }

    /** Clicks New Game where the action bar shows it, as a user would. */
    private AlertDialog askNewGame() {
        // Runs pending main-thread work so the action bar has its items before they are searched.
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> found = new ArrayList<>();
        sheet.getWindow().getDecorView().findViewsWithText(found, "New Game", View.FIND_VIEWS_WITH_TEXT);
        // Exactly one match, so the click goes to the New Game item and to nothing else.
        assertEquals(1, found.size());
        found.get(0).performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void newGameAsksThenNoKeepsAndYesResetsTraitsAndBoxes() {
        click(R.id.cbItem_Amulet);
        click(R.id.imageButton_Speed_Right);

        // No keeps everything even after a reopen: Amulet's one on each trait plus one Speed step
        // gives 5, 5, 5, 4.
        askNewGame().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        reopen();
        assertTraits(5, 5, 5, 4);
        assertTrue(checked(R.id.cbItem_Amulet));

        // Yes resets the traits to 4, 3, 4, 3 and clears every box. The second reopen shows the
        // reset was stored as well.
        askNewGame().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTraits(4, 3, 4, 3);
        for (int box : BOXES) {
            assertFalse(checked(box));
        }
        reopen();
        assertTraits(4, 3, 4, 3);
        for (int box : BOXES) {
            assertFalse(checked(box));
        }
    }
}
