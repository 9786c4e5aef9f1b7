/*
 * Static helpers that save, read, remove and clear string, int and boolean values in one private
 * SharedPreferences file named by PREFERENCE_NAME. No state is kept here: each call looks the file
 * up again from the given Context. Writes go through an Editor and apply(), which updates the
 * in-memory values at once and writes to disk in the background, so a read right after a save
 * already sees the new value.
 */
package com.pelronix.android.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {

    /**
     * APP版本更新字段名称
     */
    public static final String appVersion = "appVersion";
    /**
     * 用于记录时间
     */
    public static final String inactiveTime = "inactiveTime";

    /**
     * 用户记住最新的网址
     */
    public static final String WEB_SITE = "webSite";
    /**
     * Every method uses this file name, so changing it makes all values stored under the old name
     * invisible to these helpers.
     */
    private static final String PREFERENCE_NAME = "VovoPrefs";

    public static void saveString(Context context, String key, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static String getString(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        // A missing key yields an empty string, so callers cannot tell an absent key from a stored
        // empty value.
        return sharedPreferences.getString(key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, defValue);
    }

    public static void saveInt(Context context, String key, int value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        // SharedPreferences throws ClassCastException if the key holds a value of another type,
        // for example a string saved with saveString.
        return sharedPreferences.getInt(key, defValue);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, defValue);
    }

    // 删除单个 Key
    public static void removeKey(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(key);
        editor.apply();
    }

    // 清空所有 Key
    public static void clearAll(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Removes every key in this file at once, including the appVersion, inactiveTime and
        // webSite entries.
        editor.clear();
        editor.apply();
    }

}
