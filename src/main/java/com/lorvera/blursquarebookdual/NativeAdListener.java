/*
 * Callbacks for Share's native ad: a loaded ad is cast to NativeAd and passed with the screen to
 * Share.bindNativeAd. Errors and clicks are only logged, so a failed load changes no view.
 */
package com.lorvera.blursquarebookdual;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;

/** Share's native ad: once loaded, it is bound into the screen's ad container. */
class NativeAdListener implements com.facebook.ads.NativeAdListener {
    final Share activity;

    NativeAdListener(Share activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Share.bindNativeAd(activity, (NativeAd) ad);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("NativeAd", "failed");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("NativeAd", "clicked");
    }
}
