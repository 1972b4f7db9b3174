/*
 * Holds the server endpoint paths as string constants in one shared interface. Each path is
 * relative and begins with a slash, so it has to be joined to a base host before any request is
 * made. Most entries sit under /web/, one sits under /api/, and three sit under a /mock/ segment.
 */
package com.zalrotia.adcommon.app;

public interface BaseUrlApi {
    public static final String alipayCreateOrdr = "/web/payOrder/createAliOrder.json";
    public static final String alipaySuccessCall = "/web/alipay/payMessCallBack.json";
    public static final String coin_record = "/web/user/info/getAddRecord.json";
    public static final String copyData = "/web/user/info/writeDays.json";
    /**
     * The {smsCode} placeholder is a path template, so the code has to be put in its place before
     * the call.
     */
    public static final String duiBiMessageCode = "/1/verifySmsCode/{smsCode}";
    public static final String exitLogin = "/web/user/login/loginOut.json";
    public static final String getKey = "/web/user/login/readParameter.json";
    public static final String getMessageCode = "/1/requestSmsCode";
    public static final String getUserInfo = "/web/user/info/home.json";
    public static final String get_user_coin = "/web/user/info/getBalance.json";
    /**
     * This path and the entries on the next line and below share one /mock/ segment. A change to
     * that segment has to be made in all three.
     */
    public static final String isCanSeeAdUser = "/mock/3d91b66011024e11f4bd5da14787bcb5/rarAd";
    public static final String isShowBannerAd = "/mock/3d91b66011024e11f4bd5da14787bcb5/jiNianRiBannerAd";
    public static final String login = "/web/user/login/login.json";
    public static final String rarPrice = "/mock/3d91b66011024e11f4bd5da14787bcb5/rarPrice";
    public static final String readData = "/web/user/info/readDays.json";
    public static final String regist = "/web/user/register/account.json";
    public static final String resetPassword = "/web/user/register/resetPwd.json";
    public static final String savaPic = "/api/idphoto/idsave.json";
    public static final String setKey = "/web/user/login/writeParameter.json";
    public static final String updateUserInfo = "/web/user/info/update.json";
    public static final String userClean = "/web/user/info/userClear.json";
    public static final String with_draw = "/web/user/info/updateBalance.json";
    public static final String with_draw_record = "/web/user/info/getWithdrawal.json";
}
