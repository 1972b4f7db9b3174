package com.zalrotia.adcommon.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * App information helpers.
 */
public class AppUtils {
    private AppUtils() {
    }

    /**
     * versionName of the installed app ("" when it cannot be read).
     */
    public static String getVersionName(Context context) {
        // The exception is checked and must be caught. Callers get "" on that path.
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
