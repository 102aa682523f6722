/*
 * Guards the move to Dual_Photo_Frames_Activity. It checks MainActivity's static firstImage and
 * then secondImage, and shows a toast for the first one still null, so each tap gives at most one
 * message. When both are set, it starts the frames screen and then calls onNextScreenStarted.
 */
package com.lorvera.blursquarebookdual;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class NextStepClickListener implements View.OnClickListener {
    final MainActivity activity;

    NextStepClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (MainActivity.firstImage == null) {
            Toast.makeText(activity, "Please select Image1", Toast.LENGTH_SHORT).show();
        } else if (MainActivity.secondImage == null) {
            Toast.makeText(activity, "Please select Image2", Toast.LENGTH_SHORT).show();
        } else {
            activity.startActivity(new Intent(activity.getApplicationContext(), Dual_Photo_Frames_Activity.class));
            activity.onNextScreenStarted();
        }
    }
}
