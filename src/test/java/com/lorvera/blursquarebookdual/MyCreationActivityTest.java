/*
 * Robolectric tests of My Creations: the listing of saved images, sharing a row through the
 * chooser, opening a row in CreationZoom and going back, the banner, the toolbar menus, up, back,
 * and an empty folder. start writes the files before it builds the activity, because the list is
 * already filled once setup returns. It then checks the static imagePaths against the order in
 * which the file system lists the folder.
 */
package com.lorvera.blursquarebookdual;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyCreationActivityTest {
    MyCreationActivity creations;

    // Two real images, one of 1024 bytes or less and a text file: only the real ones are listed.
    void start() throws Exception {
        File first = Steps.photo(Steps.folder(), "a.jpg", 200, 200, 0xFFFF0000);
        File second = Steps.photo(Steps.folder(), "b.jpeg", 200, 200, 0xFF0000FF);
        // Zero bytes under an image extension, small enough that the listing must leave this file
        // out.
        Files.write(new File(Steps.folder(), "small.jpg").toPath(), new byte[1000]);
        // Large enough, but its extension is not an image one.
        Files.write(new File(Steps.folder(), "notes.txt").toPath(), new byte[2000]);
        creations = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        // collectImages walks the listing from its last entry to its first.
        List<File> listing = Arrays.asList(Steps.folder().listFiles());
        // True when a.jpg comes after b.jpeg in the listing, which makes it the first one
        // collected.
        boolean firstLast = listing.indexOf(first) > listing.indexOf(second);
        assertEquals(Arrays.asList((firstLast ? first : second).getPath(), (firstLast ? second : first).getPath()),
                MyCreationActivity.imagePaths);
    }

    View row(int position, int view) {
        RecyclerView list = creations.findViewById(R.id.rv_mycreation);
        // A holder exists only for rows that have been laid out, and setup has laid out both rows
        // here.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(view);
    }

    @Test
    public void sharesTheSecondRowThroughTheChooser() throws Exception {
        start();
        row(1, R.id.creation_share).performClick();
        Intent chooser = Steps.started(creations);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the ACTION_SEND intent it wraps under EXTRA_INTENT.
        Steps.assertSent(chooser.getParcelableExtra(Intent.EXTRA_INTENT), MyCreationActivity.imagePaths.get(1));
    }

    @Test
    public void opensTheFirstRowInCreationZoomWithTheInterstitialAndBackReturns() throws Exception {
        start();
        row(0, R.id.creation_image).performClick();
        Intent zoom = Steps.started(creations);
        assertEquals(CreationZoom.class.getName(), zoom.getComponent().getClassName());
        // The interstitial never loads in this run, yet CreationZoom still starts, so opening a
        // row does not wait for the ad.
        assertFalse(((InterstitialAd) ReflectionHelpers.getField(creations, "interstitialAd")).isAdLoaded());
        CreationZoom shown = Robolectric.buildActivity(CreationZoom.class, zoom).setup().get();
        // The URI passed through AppConfig points at the tapped row's file.
        assertEquals(MyCreationActivity.imagePaths.get(0), AppConfig.creationUri.getPath());
        assertNotNull(((ImageView) shown.findViewById(R.id.zoom_image)).getDrawable());
        shown.onBackPressed();
        // Back from the zoomed view starts My Creations again instead of just finishing.
        assertEquals(MyCreationActivity.class.getName(), Steps.startedClass(shown));
    }

    @Test
    public void menusUpAndBackAndTheBanner() throws Exception {
        start();
        ViewGroup banner = creations.findViewById(R.id.banner_container);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The banner ad view is added as the container's first child.
        assertTrue(banner.getChildAt(0) instanceof AdView);
        Steps.tryMenus(creations);
        shadowOf(creations).clickMenuItem(android.R.id.home);
        // Up and back both lead to MainActivity.
        assertEquals(MainActivity.class.getName(), Steps.startedClass(creations));
        creations.onBackPressed();
        assertEquals(MainActivity.class.getName(), Steps.startedClass(creations));
    }

    @Test
    public void anEmptyFolderListsNothing() {
        // The folder exists but holds no files, so the adapter has no rows.
        Steps.folder().mkdirs();
        creations = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        assertEquals(0, ((RecyclerView) creations.findViewById(R.id.rv_mycreation)).getAdapter().getItemCount());
    }
}
