/*
 * Converts objects to and from JSON through one shared Gson instance, which every method here
 * reuses.
 */
package com.zenderen.android.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class GsonUtil {
    public static final Gson gson = new Gson();

    public static String toJson(Object o) {
        return gson.toJson(o);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public static <T> ArrayList<T> fromJsonForList(String json, Class<T> clazz) {
        // Builds the type ArrayList<clazz> at runtime; a bare ArrayList.class would leave object
        // elements as maps instead of clazz instances.
        return gson.fromJson(json, TypeToken.getParameterized(ArrayList.class, clazz).getType());
    }
}
