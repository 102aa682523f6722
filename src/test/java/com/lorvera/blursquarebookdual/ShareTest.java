/*
 * Robolectric tests of the Share screen, which reads the saved path from AppConfig. They cover
 * each app button, the chooser button, the native ad with and without a network, and the menus, up
 * and back. Before each test a 60 by 60 green JPEG is written to the app folder and its path is
 * stored as the last saved frame.
 */
package com.lorvera.blursquarebookdual;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    Share share;

    @Before
    public void saveAnImage() throws Exception {
        AppConfig.savedImageUri = Steps.photo(Steps.folder(), "frame.jpg", 60, 60, 0xFF00FF00).getPath();
    }

    Share start() {
        return share = Robolectric.buildActivity(Share.class).setup().get();
    }

    @Test
    public void eachButtonSendsTheImageToItsAppOrSaysTheAppIsMissing() throws Exception {
        start();
        // With activity checking on, starting an intent that no installed activity handles throws.
        // The screen must turn that into the "App not installed" toast.
        shadowOf(share.getApplication()).checkActivities(true);
        int[] buttons = {R.id.fb, R.id.watsapp, R.id.insta};
        String[] apps = {"com.facebook.katana", "com.whatsapp", "com.instagram.android"};
        for (int i = 0; i < 3; i++) {
            share.findViewById(buttons[i]).performClick();
            assertEquals("App not installed", ShadowToast.getTextOfLatestToast());
            IntentFilter filter = new IntentFilter(Intent.ACTION_SEND, "image/*");
            // startActivity resolves implicit intents only to filters that list CATEGORY_DEFAULT,
            // so without it the second tap would find no target.
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            ComponentName app = new ComponentName(apps[i], "Send");
            shadowOf(share.getPackageManager()).addActivityIfNotPresent(app);
            shadowOf(share.getPackageManager()).addIntentFilterForActivity(app, filter);
            share.findViewById(buttons[i]).performClick();
            Intent sent = Steps.started(share);
            assertEquals(apps[i], sent.getPackage());
            Steps.assertSent(sent, AppConfig.savedImageUri);
        }
        // With checking off, the chooser's start is recorded without any activity having to match
        // it.
        shadowOf(share.getApplication()).checkActivities(false);
        share.findViewById(R.id.share).performClick();
        Intent chooser = Steps.started(share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Steps.assertSent(chooser.getParcelableExtra(Intent.EXTRA_INTENT), AppConfig.savedImageUri);
    }

    @Test
    public void onlineTheNativeAdIsBoundAndRegistered() {
        start();
        // Robolectric reports an active network by default, so the ad container is visible.
        assertEquals(View.VISIBLE, share.findViewById(R.id.native_ad_container).getVisibility());
        // The ad's title view shows the advertiser name.
        assertEquals(share.nativeAd.getAdvertiserName(), ((TextView) share.findViewById(R.id.native_ad_title)).getText());
        assertTrue(share.findViewById(R.id.native_ad_call_to_action).hasOnClickListeners());
    }

    @Test
    public void offlineTheAdContainerIsGone() {
        Context app = RuntimeEnvironment.getApplication();
        // With no active network, the screen hides the ad container and never creates the native
        // ad.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        start();
        assertEquals(View.GONE, share.findViewById(R.id.native_ad_container).getVisibility());
        assertNull(share.nativeAd);
    }

    @Test
    public void menusThenUpAndBack() {
        Steps.tryMenus(start());
        shadowOf(share).clickMenuItem(android.R.id.home);
        // Up finishes Share instead of starting another screen.
        assertTrue(share.isFinishing());
        // A fresh instance is built, so back is tested on an activity that is not already
        // finishing.
        start().onBackPressed();
        assertTrue(share.isFinishing());
    }
}
