/*
 * Click listener that asks Share to send the saved image to the app with the Facebook package
 * name.
 */
package com.lorvera.blursquarebookdual;

import android.view.View;

class ShareFacebookListener implements View.OnClickListener {
    final Share activity;

    ShareFacebookListener(Share activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.shareImage("com.facebook.katana");
    }
}
