/*
 * Stores and reads single values in one private SharedPreferences file, choosing the typed
 * accessor from the runtime type of the value or of the default.
 */
package com.zalvodex.lib_api.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写工具, 按默认值的类型读取
 */
public class SPUtils {
    /**
     * 保存在手机里面的文件名
     */
    public static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存数据, 按值的类型写入; 其他类型按 toString 保存
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Anything else, including null and Double, is stored as text: null becomes the string
            // "null", and a Double stored here reads back as a String.
            editor.putString(key, String.valueOf(object));
        }
        // apply updates memory at once and writes to disk in the background, without reporting
        // failure.
        editor.apply();
    }

    /**
     * 读取数据, 返回值的类型与默认值相同
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = sp(context);
        // The default's type must match what put stored: asking with an Integer default where a
        // String was saved throws ClassCastException.
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A String, null or other default reads as a String; a null default returns null for a
        // missing key.
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    /**
     * 移除某个key值已经对应的值
     */
    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
