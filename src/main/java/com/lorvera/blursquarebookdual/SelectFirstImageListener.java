/*
 * Marks that the first image is being chosen and then opens the picker. The flag must be set
 * before pickImage runs.
 */
package com.lorvera.blursquarebookdual;

import android.view.View;

class SelectFirstImageListener implements View.OnClickListener {
    final MainActivity activity;

    SelectFirstImageListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pickingFirstImage = true;
        activity.pickImage();
    }
}
