/*
 * Routes My Creations' interstitial callbacks to the activity. Only dismissal and error call
 * proceedWithoutAd, where the screen resumes; display, load and click are just logged under the
 * InterstitialAd tag.
 */
package com.lorvera.blursquarebookdual;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

/** My Creations' interstitial: once it is dismissed or has failed, the screen goes on. */
class InterstitialAdListener implements com.facebook.ads.InterstitialAdListener {
    final MyCreationActivity activity;

    InterstitialAdListener(MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.d("InterstitialAd", "displayed");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The screen resumes when the ad is closed, not when it appears, so the next step waits
        // for the user.
        activity.proceedWithoutAd();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("InterstitialAd", "failed");
        // Error also resumes, so a load that fails leaves no ad for the screen to wait on.
        activity.proceedWithoutAd();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("InterstitialAd", "loaded");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("InterstitialAd", "clicked");
    }
}
