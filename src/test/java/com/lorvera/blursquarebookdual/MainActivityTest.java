/*
 * Robolectric tests of the start screen: the checks on Next, replacing and cancelling a pick,
 * opening My Creations, and the rate dialog on back. start sets both static photos to null first,
 * because they outlive any activity and would otherwise carry over from one test into the next.
 */
package com.lorvera.blursquarebookdual;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity main;

    @Before
    public void start() {
        MainActivity.firstImage = null;
        MainActivity.secondImage = null;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void nextAsksForEachPhotoThenOpensTheEditor() throws Exception {
        main.findViewById(R.id.next).performClick();
        // The toast names the slot that is still empty; Next checks the first slot before the
        // second.
        assertEquals("Please select Image1", ShadowToast.getTextOfLatestToast());
        Steps.pick(main, R.id.select1, Steps.photo(main.getCacheDir(), "a.jpg", 40, 30, 0xFFFF0000));
        main.findViewById(R.id.next).performClick();
        assertEquals("Please select Image2", ShadowToast.getTextOfLatestToast());
        Steps.pick(main, R.id.select2, Steps.photo(main.getCacheDir(), "b.jpg", 30, 40, 0xFF0000FF));
        main.findViewById(R.id.next).performClick();
        // The editor starts only once both slots hold a photo.
        assertEquals(Dual_Photo_Frames_Activity.class.getName(), Steps.startedClass(main));
    }

    @Test
    public void aNewPickReplacesThePhotoAndACancelledOneChangesNothing() throws Exception {
        Steps.pick(main, R.id.select1, Steps.photo(main.getCacheDir(), "a.jpg", 40, 30, 0xFFFF0000));
        // c.jpg is 20 wide, so a width of 20 proves the second pick replaced the first.
        Steps.pick(main, R.id.select1, Steps.photo(main.getCacheDir(), "c.jpg", 20, 10, 0xFF00FF00));
        Bitmap replaced = MainActivity.firstImage;
        assertEquals(20, replaced.getWidth());
        Steps.pick(main, R.id.select1, null);
        // A cancelled pick must leave the very same Bitmap object in place, so identity is
        // checked, not equality.
        assertSame(replaced, MainActivity.firstImage);
        assertNull(MainActivity.secondImage);
    }

    @Test
    public void myCreationsOpensAndTheMainScreenFinishes() {
        main.findViewById(R.id.creations).performClick();
        assertEquals(MyCreationActivity.class.getName(), Steps.startedClass(main));
        // Opening My Creations also finishes this screen.
        assertTrue(main.isFinishing());
    }

    @Test
    public void confirmedRateDialogOpensTheStoreAndDoesNotComeBack() {
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs any work the click posted to the main thread before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = Steps.started(main);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(AppConfig.appUrl, store.getDataString());

        // A fresh activity reads the same preferences, so a confirmed dialog must have switched
        // the flag off: back now finishes without showing a new dialog.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        restarted.onBackPressed();
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(restarted.isFinishing());
    }
}
