// Stand-in for the ad network's SDK: only what the app calls.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {
    private final String placementId;
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    /**
     * Fixed texts here; the SDK returns the loaded ad's content.
     */
    public String getAdvertiserName() {
        return "Advertiser";
    }

    public String getAdBodyText() {
        return "Ad of " + placementId;
    }

    public String getAdSocialContext() {
        return "Sample ad";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Learn More";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView adIconView, List<View> clickableViews) {
        for (View v : clickableViews) {
            v.setOnClickListener(clicked -> listener.onAdClicked(this));
        }
    }

    /**
     * Empty here, so click listeners stay; the SDK detaches the ad.
     */
    public void unregisterView() {
    }
}
