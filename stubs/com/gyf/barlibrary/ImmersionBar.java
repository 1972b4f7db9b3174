/*
 * Stand-in for ImmersionBar 2.x (com.gyf.barlibrary.ImmersionBar), a status bar library that no
 * registry serves. Written from its callers in com.example.administrator:
 *   ImmersionBar.with(activity).statusBarDarkFont(true).init();  ...  destroy();
 * It hands the settings to the 3.x stand-in (com.gyf.immersionbar.ImmersionBar), which styles the
 * window's status bar.
 */
package com.gyf.barlibrary;

import android.app.Activity;

public class ImmersionBar {

    private final com.gyf.immersionbar.ImmersionBar bar;

    private ImmersionBar(Activity activity) {
        bar = com.gyf.immersionbar.ImmersionBar.with(activity);
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        bar.statusBarDarkFont(isDarkFont);
        return this;
    }

    public void init() {
        bar.init();
    }

    /** The 2.x library kept one instance per activity until this call; this one keeps none. */
    public void destroy() {
    }
}
