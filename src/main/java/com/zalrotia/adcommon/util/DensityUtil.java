package com.zalrotia.adcommon.util;

import android.content.Context;

/**
 * Screen size helpers.
 */
public class DensityUtil {
    private DensityUtil() {
    }

    /**
     * Screen width in pixels.
     */
    public static int getScreenWidth(Context context) {
        // Read on every call, so it follows the current configuration, such as after rotation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
