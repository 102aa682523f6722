/*
 * Click listener that calls Share.shareImage with a null package, so it aims at no particular app.
 */
package com.lorvera.blursquarebookdual;

import android.view.View;

class GeneralShareListener implements View.OnClickListener {
    final Share activity;

    GeneralShareListener(Share activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.shareImage(null);
    }
}
