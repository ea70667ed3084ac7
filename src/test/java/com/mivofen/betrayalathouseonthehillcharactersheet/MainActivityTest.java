/*
 * Checks that the manifest's launch intent opens MainActivity, and that each of its twelve
 * character buttons starts the matching sheet activity. Each sheet must open with every trait
 * image on an entry whose name ends in "g". Buttons and sheets are paired by array position.
 * SheetTest reuses shown() and TRAIT_IMAGES.
 */
package com.mivofen.betrayalathouseonthehillcharactersheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Order is Might, Speed, Sanity, Knowledge; SheetTest's assertTraits lines its image tables up
     * with this order.
     */
    static final int[] TRAIT_IMAGES = {
        R.id.ivMightNumber, R.id.ivSpeedNumber, R.id.ivSanityNumber, R.id.ivKnowledgeNumber
    };

    /**
     * Reads, through the Robolectric shadow, the drawable resource id the ImageView was set from,
     * so it can be compared with R.drawable ids.
     */
    static int shown(Activity sheet, int imageViewId) {
        return shadowOf(((ImageView) sheet.findViewById(imageViewId)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void eachButtonOpensItsOwnSheetAtItsStartingValues() {
        int[] buttons = {
            R.id.imageButton_brandon, R.id.imageButton_father, R.id.imageButton_flash,
            R.id.imageButton_heather, R.id.imageButton_jenny, R.id.imageButton_madame,
            R.id.imageButton_missy, R.id.imageButton_ox, R.id.imageButton_peter,
            R.id.imageButton_professor, R.id.imageButton_vivian, R.id.imageButton_zoe
        };
        // sheets[i] is the activity expected from buttons[i], so both arrays must keep the same
        // order and length.
        Class<?>[] sheets = {
            Brandon.class, Father.class, Flash.class, Heather.class, Jenny.class, Madame.class,
            Missy.class, Ox.class, Peter.class, Professor.class, Vivian.class, Zoe.class
        };
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // Robolectric removes the intent it returns, so each click's intent is read before the
            // next click.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(sheets[i].getName(), started.getComponent().getClassName());
            // resolveActivity returns null when the activity is not declared in the manifest.
            assertNotNull("declared in the manifest", context.getPackageManager().resolveActivity(started, 0));

            // Built from the started intent, so the sheet opens the same way the click would open
            // it.
            Activity sheet = Robolectric.buildActivity(sheets[i].asSubclass(Activity.class), started).setup().get();
            for (int image : TRAIT_IMAGES) {
                String name = context.getResources().getResourceEntryName(shown(sheet, image));
                // For example, Father's Might starts on num23g, which passes.
                assertTrue(sheets[i].getSimpleName() + " starts at " + name, name.endsWith("g"));
            }
        }
    }
}
