/*
 * Robolectric test of the editor's save path. It sets a wide red first photo and a square blue
 * second one, builds the editor and saves. It then checks the file's folder, name, size and
 * pixels, that Share starts and shows the image, and that a second save adds a second file.
 */
package com.lorvera.blursquarebookdual;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DualPhotoFramesTest {
    @Test
    public void savesTheFrameAsASquareJpegAndSharesIt() throws Exception {
        MainActivity.firstImage = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        MainActivity.firstImage.eraseColor(0xFFFF0000);
        MainActivity.secondImage = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        MainActivity.secondImage.eraseColor(0xFF0000FF);
        Dual_Photo_Frames_Activity frames = Robolectric.buildActivity(Dual_Photo_Frames_Activity.class).setup().get();

        frames.findViewById(R.id.save).performClick();
        File saved = new File(AppConfig.savedImageUri);
        assertEquals(Steps.folder(), saved.getParentFile());
        // More than 1024 bytes, the size the My Creations listing requires before it shows a file.
        assertTrue(saved.getName().endsWith(".jpg") && saved.length() > 1024);
        Bitmap jpeg = BitmapFactory.decodeFile(saved.getPath());
        int size = jpeg.getWidth();
        assertEquals(size, jpeg.getHeight());
        // With size 1080, point (270, 540) lies inside the first photo, fitted as 540 by 270
        // between y 405 and 675. Point (810, 540) lies inside the blue 540 by 540 square between y
        // 270 and 810.
        assertColor(0xFFFF0000, jpeg.getPixel(size / 4, size / 2));
        assertColor(0xFF0000FF, jpeg.getPixel(size * 3 / 4, size / 2));
        // Above the second photo, which fits its half as a square, lies the blurred first one.
        assertColor(0xFFFF0000, jpeg.getPixel(size * 3 / 4, size / 8));
        assertEquals(Share.class.getName(), Steps.startedClass(frames));
        Share share = Robolectric.buildActivity(Share.class).setup().get();
        assertNotNull(((ImageView) share.findViewById(R.id.img)).getDrawable());

        frames.findViewById(R.id.save).performClick();
        // Two files, because createTempFile gave the second save a new name.
        assertEquals(2, Steps.folder().list().length);
    }

    static void assertColor(int expected, int actual) {
        for (int shift = 0; shift < 24; shift += 8) {
            // Blue, green and red, in the low three bytes, must each be within 39 of the expected
            // value to allow for JPEG loss; alpha is not compared.
            assertTrue(Math.abs((expected >> shift & 0xFF) - (actual >> shift & 0xFF)) < 40);
        }
    }
}
