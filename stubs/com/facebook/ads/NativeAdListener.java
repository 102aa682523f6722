// Stand-in for the ad network's SDK: only what the app calls.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
}
