// Stand-in for the ad network's SDK: only what the app calls.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_320_50 = new AdSize(50);

    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
