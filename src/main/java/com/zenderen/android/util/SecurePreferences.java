/*
 * Stores string entries in their own private SharedPreferences file. The instance is made on the
 * first getInstance() from the application context and shared afterwards.
 */
package com.zenderen.android.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Private preferences for personal entries (names, phone numbers), apart from the settings.
 */
public class SecurePreferences {
    private static SecurePreferences instance;
    private final SharedPreferences preferences;

    private SecurePreferences(Context context) {
        preferences = context.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE);
    }

    /**
     * synchronized keeps two threads from each building an instance on the first call.
     */
    public static synchronized SecurePreferences getInstance() {
        if (instance == null) {
            instance = new SecurePreferences(ApplicationContext.getApplicationContext());
        }
        return instance;
    }

    public void put(String key, String value) {
        // apply() writes to disk in the background and does not report failure.
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        // Null when the key was never stored.
        return preferences.getString(key, null);
    }
}
