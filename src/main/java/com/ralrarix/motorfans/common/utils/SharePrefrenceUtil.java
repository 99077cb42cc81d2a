/*
 * Reads and writes typed values in the motor_settings preferences file, a separate file from
 * halo_data_store, so keys written in one are not seen by the other.
 */
package com.ralrarix.motorfans.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralrarix.motorfans.MainApplication;

/**
 * The app's settings file: values are kept and read by key, typed by the value or default given.
 */
public class SharePrefrenceUtil {
    /**
     * Holds no state; every call fetches the preferences again.
     */
    private static final SharePrefrenceUtil instance = new SharePrefrenceUtil();

    /** The file of the running application (set first thing in its onCreate). */
    private static SharedPreferences preferences() {
        // Depends on MainApplication.getInstance() being set; Android caches preferences by name,
        // so repeated lookups return the same object.
        return MainApplication.getInstance().getSharedPreferences("motor_settings", Context.MODE_PRIVATE);
    }

    public static SharePrefrenceUtil getInstance() {
        return instance;
    }

    public void keep(String key, Object value) {
        SharedPreferences.Editor editor = preferences().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            // Other types, such as Double, are stored as their text and read back only as String.
            editor.putString(key, value.toString());
        }
        // apply writes to disk in the background; a read right after already sees the value.
        editor.apply();
    }

    /**
     * The value kept under the key, or the default when there is none or it is of another type.
     */
    @SuppressWarnings("unchecked")
    public <T> T read(String key, T defaultValue) {
        Object value = preferences().getAll().get(key);
        // The check uses the default's exact class, so after keep("n", 5), read("n", 0L) returns
        // 0L because an Integer is not a Long. A null default returns any stored value under an
        // unchecked cast.
        if (value == null || (defaultValue != null && !defaultValue.getClass().isInstance(value))) {
            return defaultValue;
        }
        return (T) value;
    }
}
