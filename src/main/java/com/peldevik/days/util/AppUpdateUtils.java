package com.peldevik.days.util;

import android.content.Context;

import com.zalrotia.adcommon.util.AndroidShareUtils;

/**
 * 版本更新: the update itself is the app store's job. A check started by the user (manual) opens
 * this app's page in the store; the silent check at start does nothing.
 */
public class AppUpdateUtils {

    /**
     * With manual false this does nothing, so the check at start costs nothing. Only a user's tap
     * leaves the app.
     */
    public static void update(Context context, boolean manual) {
        if (manual) {
            AndroidShareUtils.goToMarket(context);
        }
    }
}
