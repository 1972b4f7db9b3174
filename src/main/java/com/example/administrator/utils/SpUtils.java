/*
 * Static helpers read and write string, boolean and int values in one private preferences file, so
 * every caller shares the same store. Each put opens an editor and commits before returning. Each
 * get returns a fixed default for an absent key.
 */
package com.example.administrator.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {

    /**
     * Name of the shared preferences file; renaming it leaves earlier saved values unreachable.
     */
    private static final String voiceInfo = "DaysData";

    public static String getString(Context ctx, String strKey) {
        SharedPreferences setPreferences = ctx.getSharedPreferences(voiceInfo, Context.MODE_PRIVATE);
        // An absent key returns the blank default rather than null.
        String result = setPreferences.getString(strKey, "");
        return result;
    }

    public static void putString(Context ctx, String strKey, String strData) {
        SharedPreferences activityPreferences = ctx.getSharedPreferences(voiceInfo, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = activityPreferences.edit();
        editor.putString(strKey, strData);
        // commit writes synchronously on the calling thread, and its success flag is ignored.
        editor.commit();
    }

    public static void putBoolean(Context ctx, String strKey, boolean data) {
        SharedPreferences activityPreferences = ctx.getSharedPreferences(voiceInfo, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = activityPreferences.edit();
        editor.putBoolean(strKey, data);
        editor.commit();
    }

    public static boolean getBoolean(Context ctx, String strKey) {
        SharedPreferences setPreferences = ctx.getSharedPreferences(voiceInfo, Context.MODE_PRIVATE);
        // An absent key reads as false, indistinguishable from a stored false.
        boolean result = setPreferences.getBoolean(strKey, false);
        return result;
    }

    public static void putInt(Context ctx, String strKey, int data) {
        SharedPreferences activityPreferences = ctx.getSharedPreferences(voiceInfo, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = activityPreferences.edit();
        editor.putInt(strKey, data);
        editor.commit();
    }

    public static int getInt(Context ctx, String strKey) {
        SharedPreferences setPreferences = ctx.getSharedPreferences(voiceInfo, Context.MODE_PRIVATE);
        // An absent key reads as 0, so callers cannot tell it from a saved 0.
        int result = setPreferences.getInt(strKey, 0);
        return result;
    }
}
