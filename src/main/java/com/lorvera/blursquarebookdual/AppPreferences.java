/*
 * Keeps one flag in a private SharedPreferences file behind a lazily created singleton: whether
 * the rate dialog is shown when the user leaves the start screen.
 */
package com.lorvera.blursquarebookdual;

import android.content.Context;
import android.content.SharedPreferences;

/** Settings that last across restarts. The rate dialog is enabled until it is set otherwise. */
public class AppPreferences {
    private static AppPreferences instance;
    private final SharedPreferences preferences;

    private AppPreferences(Context context) {
        preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    public static synchronized AppPreferences getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context, so the process-long singleton holds no activity.
            instance = new AppPreferences(context.getApplicationContext());
        }
        return instance;
    }

    public boolean isDialogEnabled() {
        return preferences.getBoolean("dialog_enabled", true);
    }

    public void setDialogEnabled(boolean enabled) {
        // apply writes to disk in the background, but the value in memory changes at once, so a
        // screen created next reads it.
        preferences.edit().putBoolean("dialog_enabled", enabled).apply();
    }
}
