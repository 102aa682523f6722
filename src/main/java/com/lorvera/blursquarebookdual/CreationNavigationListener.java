/*
 * Click handler that takes the user from MainActivity to MyCreationActivity. CLEAR_TOP reuses an
 * existing instance lower in the task, and MainActivity is then finished so it is not left behind.
 */
package com.lorvera.blursquarebookdual;

import android.content.Intent;
import android.view.View;

class CreationNavigationListener implements View.OnClickListener {
    final MainActivity activity;

    CreationNavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity.getApplicationContext(), MyCreationActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(i);
        activity.finish();
    }
}
