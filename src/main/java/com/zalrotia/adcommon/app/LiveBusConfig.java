/*
 * Defines the string keys that name event channels, so senders and listeners agree on a channel by
 * using the same constant. Every value is a distinct string, so no two keys share a channel.
 */
package com.zalrotia.adcommon.app;

public interface LiveBusConfig {
    public static final String addMeunModel = "addMeunModel";
    public static final String alipaySuccess = "alipaySuccess";
    public static final String bgName = "bgName";
    public static final String choseThem = "choseThem";
    public static final String classMeunModel = "classMeunModel";
    public static final String deleteFile = "deleteFile";
    public static final String deleteMeunModel = "deleteMeunModel";
    /**
     * initSdk and initSdkSuccess are separate keys, so listening on one does not deliver events
     * sent on the other.
     */
    public static final String initSdk = "initSdk";
    public static final String initSdkSuccess = "initSdkSuccess";
    public static final String login = "login";
    public static final String number = "number";
    /**
     * Unlike the other keys, this value differs from the field name. A listener that matches on
     * the literal string "open" would never receive these events.
     */
    public static final String open = "newOpen";
    public static final String readData = "readData";
    public static final String refeshCoin = "refeshCoin";
    public static final String registSuccess = "registSuccess";
    public static final String retSuccess = "retSuccess";
    public static final String selectedFile = "selectedFile";
    public static final String startDay = "startDay";
    public static final String time = "time";
    public static final String title = "title";
    public static final String updateApp = "updateApp";
    public static final String updateCommeorateModel = "updateCommeorateModel";
    public static final String updateWishModel = "updateWishModel";
    public static final String userData = "userData";
    public static final String userModelData = "userModelData";
    public static final String userNumber = "userNumber";
}
