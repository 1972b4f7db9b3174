package com.zalrotia.adcommon.util;

import android.util.Log;

/**
 * Log helper; the message may be any value, also null (logged as "null").
 */
public class KLog {
    private KLog() {
    }

    public static void e(String tag, Object msg) {
        // Always logs at error level. String.valueOf turns null into "null".
        Log.e(tag, String.valueOf(msg));
    }
}
