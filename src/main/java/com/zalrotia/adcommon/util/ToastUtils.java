package com.zalrotia.adcommon.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Static short toasts; {@link #init(Context)} must run first (Application.onCreate). show may be
 * called from any thread: off the main thread the toast is posted to it.
 */
public class ToastUtils {
    /**
     * Only the application context is held here, so this static keeps no Activity alive. It stays
     * null until init runs.
     */
    private static Context context;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void init(Context context) {
        ToastUtils.context = context.getApplicationContext();
    }

    public static void show(final String msg) {
        // The toast is shown directly only on the main thread. Other threads, which may have no
        // Looper, hand it to HANDLER.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } else {
            // msg is final so the posted Runnable can capture it.
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
