/*
 * Helpers the Robolectric tests share: the app's save folder, solid-colour JPEG files, answering
 * the image picker, reading the next started intent, checking the action bar and its menus, and
 * checking a share intent.
 */
package com.lorvera.blursquarebookdual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

final class Steps {
    // FileProvider caches its roots statically from the first test; each test has its own storage.
    static File folder() {
        // The cache is reached by its private field name, so this breaks if the library renames
        // that field.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        return new File(Environment.getExternalStorageDirectory(), AppConfig.folderName);
    }

    // A JPEG of one colour under a noisy top row, so that it is over 1024 bytes.
    static File photo(File dir, String name, int width, int height, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        for (int x = 0; x < width; x++) {
            // Multiplying x gives each pixel along the row a different colour, which JPEG cannot
            // squeeze away. OR-ing 0xFF000000 keeps the pixel opaque, and the rows below stay one
            // plain colour.
            bitmap.setPixel(x, 0, x * 7919 | 0xFF000000);
        }
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    // Taps a select button, then answers the picker with the photo, or cancels it when null.
    static void pick(MainActivity main, int button, File photo) {
        main.findViewById(button).performClick();
        // The button's picker intent is taken from the started queue, and receiveResult delivers
        // the answer to onActivityResult under that intent's request code.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), photo == null ? Activity.RESULT_CANCELED
                : Activity.RESULT_OK, photo == null ? null : new Intent().setData(Uri.fromFile(photo)));
    }

    static Intent started(Activity activity) {
        // Removes the intent from Robolectric's queue, so each call returns the next one, or null
        // when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    static String startedClass(Activity activity) {
        return started(activity).getComponent().getClassName();
    }

    static void tryMenus(Activity activity) {
        ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
        // The up arrow must be enabled and the title empty.
        assertEquals(ActionBar.DISPLAY_HOME_AS_UP, bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        assertNull(bar.getTitle());
        shadowOf(activity).clickMenuItem(R.id.share_app);
        // For sharing the app, the share text and the link are joined with no space between them.
        assertEquals(AppConfig.shareText + AppConfig.appUrl, started(activity).getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(activity).clickMenuItem(R.id.moreapp);
        assertEquals(AppConfig.moreAppsUrl, started(activity).getDataString());
        shadowOf(activity).clickMenuItem(R.id.rate_us);
        assertEquals(AppConfig.appUrl, started(activity).getDataString());
    }

    static void assertSent(Intent sent, String path) {
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("image/*", sent.getType());
        // The expected URI is the provider authority, then the root named external, then the path
        // below external storage, so the file must sit directly in the app folder.
        assertEquals("content://com.lorvera.blursquarebookdual.provider/external/" + AppConfig.folderName + "/"
                + new File(path).getName(), sent.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        // For sharing an image, a space separates the share text from the link.
        assertEquals(AppConfig.shareText + " " + AppConfig.appUrl, sent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
