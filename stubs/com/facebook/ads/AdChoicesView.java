// Stand-in for the ad network's SDK: only what the app calls.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdChoicesView extends TextView {
    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
        // The ad and the expandable flag are ignored here and only fixed text is shown, whereas
        // the SDK's view takes its icon and link from the ad.
        setText("AdChoices");
    }
}
