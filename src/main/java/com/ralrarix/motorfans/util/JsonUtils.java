/*
 * Two static wrappers around the shared Gson instance; a parse failure becomes null instead of an
 * exception.
 */
package com.ralrarix.motorfans.util;

import com.zenderen.android.util.GsonUtil;

/** JSON text to and from objects (the app's Gson). */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static String toJson(Object o) {
        return GsonUtil.gson.toJson(o);
    }

    /** The object the JSON describes, or null when it doesn't parse. */
    public static <T> T complexJsonToObj(String json, Class<T> clazz) {
        try {
            return GsonUtil.gson.fromJson(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
