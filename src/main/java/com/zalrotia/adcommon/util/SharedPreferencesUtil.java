package com.zalrotia.adcommon.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to the app's preferences, so view models can use them without a Context.
 * {@link #init(Context)} must run first (Application.onCreate). A value is stored and read with
 * the type of the value given (String, Boolean, Integer, Long or Float), so a key must always be
 * written and read with one type.
 */
public class SharedPreferencesUtil {
    private static final String FILE_NAME = "share_data";
    private static final String IS_LOGIN = "isLogin";
    private static final String IS_VIP = "isVip";

    /**
     * Null until init runs, so any call before it throws NullPointerException.
     */
    private static SharedPreferences sp;

    private SharedPreferencesUtil() {
    }

    public static void init(Context context) {
        // The application context is taken, so this static field keeps no Activity alive.
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores the value under its own type; null removes the key, so getParam returns the default.
     */
    public static void setParam(String key, Object object) {
        SharedPreferences.Editor editor = sp.edit();
        // Null removes the key rather than storing anything, so a later getParam returns its
        // default.
        if (object == null) {
            editor.remove(key);
        } else if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else {
            // Other types, such as Double or a Set, are refused. The editor is then dropped, and
            // nothing is written.
            throw new IllegalArgumentException("不支持的类型: " + key + "=" + object);
        }
        // apply writes to disk in the background. The new value is readable through sp at once.
        editor.apply();
    }

    /**
     * Returns the stored value, or defaultObject when the key is not set; the result has the type
     * of defaultObject.
     */
    public static Object getParam(String key, Object defaultObject) {
        // The type of defaultObject decides which getter runs. A null default matches no branch
        // and throws.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        }
        throw new IllegalArgumentException("不支持的类型: " + key + "=" + defaultObject);
    }

    /**
     * Signed in: Boolean key "isLogin", written by the login code.
     */
    public static boolean isLogin() {
        // The default is a Boolean, so the cast holds. A key stored with another type would make
        // SharedPreferences throw ClassCastException.
        return (Boolean) getParam(IS_LOGIN, false);
    }

    /**
     * Member: Boolean key "isVip", written from the user data.
     */
    public static boolean isVip() {
        return (Boolean) getParam(IS_VIP, false);
    }
}
