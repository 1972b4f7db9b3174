package com.zalrotia.adcommon.app;

/**
 * Preference keys shared by the library and the app.
 */
public interface Contants {
    /**
     * String: phone number of the signed-in account.
     */
    public static final String USER_PHONE = "userPhone";
    /**
     * Boolean: gesture lock switched on, so the app asks for the gesture before other screens.
     */
    public static final String IS_NEED_TO_ORTHER_ACTIVITY = "isNeedToOrtherActivity";
}
