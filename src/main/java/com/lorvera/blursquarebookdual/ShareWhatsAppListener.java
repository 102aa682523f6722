/*
 * Click listener that asks Share to send the saved image to the app with the WhatsApp package
 * name.
 */
package com.lorvera.blursquarebookdual;

import android.view.View;

class ShareWhatsAppListener implements View.OnClickListener {
    final Share activity;

    ShareWhatsAppListener(Share activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.shareImage("com.whatsapp");
    }
}
