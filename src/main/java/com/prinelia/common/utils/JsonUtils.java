/*
 * Converts objects to and from JSON through one shared Gson instance, including lists whose
 * element class is given at run time.
 */
package com.prinelia.common.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson conversions.
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Returns null for an empty string.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static <T> List<T> toList(String json, Class<T> clazz) {
        // Builds the type List<clazz>, so elements come back as clazz objects; for example,
        // toList(json, User.class) gives a List<User>.
        return GSON.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }
}
