/*
 * Positive button of the rating dialog. It runs MainActivity's confirm handler first and then
 * stores false for the dialog-enabled preference in AppPreferences.
 */
package com.lorvera.blursquarebookdual;

import android.content.DialogInterface;

class RateDialogClickListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    RateDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActivity.onDialogConfirmed(activity);
        AppPreferences.getInstance(activity.getApplicationContext()).setDialogEnabled(false);
    }
}
