/*
 * Click listener that asks Share to send the saved image to the app with the Instagram package
 * name.
 */
package com.lorvera.blursquarebookdual;

import android.view.View;

class ShareInstagramListener implements View.OnClickListener {
    final Share activity;

    ShareInstagramListener(Share activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.shareImage("com.instagram.android");
    }
}
