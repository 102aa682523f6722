// Stand-in for the ad network's SDK: only what the app calls.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdIconView extends View {
    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Plain color; the SDK draws the ad's icon.
        setBackgroundColor(0xFFFFB74D);
    }
}
