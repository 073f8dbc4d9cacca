package com.zalrinia.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's string settings, kept in its SharedPreferences.
 */
public final class PreferenceStore {
    private final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        // A fixed file name, so every PreferenceStore instance shares the same entries.
        this.preferences = context.getSharedPreferences("com.zalrinia", Context.MODE_PRIVATE);
    }

    // An unset key reads as "".
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background; reads in this process see the new value at once.
        preferences.edit().putString(key, value).apply();
    }
}
