/*
 * Thin Gson wrappers that serialize any object to JSON and parse JSON into a given class or a
 * list, building a new Gson instance on each call.
 */
package com.pelronix.android.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class JsonUtil {

    public static <T> String toJson(T obj) {

        return new Gson().toJson(obj);
    }

    public static <T> List<T> fromJson(String json, T entityType) {

        return new Gson().fromJson(json, new TypeToken<List<T>>() {
        }.getType());
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {

        return new Gson().fromJson(json, classOfT);
    }
}
