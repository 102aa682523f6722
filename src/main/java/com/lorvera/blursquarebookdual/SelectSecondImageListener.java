/*
 * Clears pickingFirstImage before calling pickImage, so this pick is marked as being for the
 * second image.
 */
package com.lorvera.blursquarebookdual;

import android.view.View;

class SelectSecondImageListener implements View.OnClickListener {
    final MainActivity activity;

    SelectSecondImageListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pickingFirstImage = false;
        activity.pickImage();
    }
}
