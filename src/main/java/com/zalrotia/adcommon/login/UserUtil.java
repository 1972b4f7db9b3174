package com.zalrotia.adcommon.login;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalrotia.adcommon.app.BaseUrlApi;
import com.zalrotia.adcommon.app.Contants;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.util.KLog;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;
import com.zalrotia.adcommon.util.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Client of the app's account server, whose paths are in {@link BaseUrlApi}. Every call runs on
 * a background thread; toasts, callbacks and the passed dialog (shown at the call, dismissed at
 * the answer, when not null) run on the main thread. Calls must be made from the main thread.
 * <p>
 * Requests are POSTs with a JSON body, answered by {"code":200,"msg":..,"data":..}; any other code
 * is a refusal whose msg is shown. The session is the token handed out by login, stored in the
 * prefs and sent in the "token" header; code 401 means the server no longer knows it, and the
 * login state is then cleared.
 * <p>
 * Login state lives in the prefs: "isLogin", "isVip" (the profile's expireDate lies in the future)
 * and the phone under {@link Contants#USER_PHONE}. Changes are posted on the LiveDataBus: "login"
 * (Boolean), "userData" (UserModel.DataBean), "readData" (the backup JSON) and "alipaySuccess".
 */
public class UserUtil {
    /**
     * The same name serves as the prefs key and as the request header.
     */
    private static final String TOKEN = "token";
    private static final int SUCCESS = 200;
    private static final int NOT_LOGIN = 401;
    /**
     * In milliseconds, applied to connecting and to reading alike, so each phase may take up to 15
     * s.
     */
    private static final int TIMEOUT = 15000;
    private static final Gson gson = new Gson();
    /**
     * post reads this when a call starts, so a change affects only calls made afterwards.
     */
    private static String baseUrl = "";

    public interface CallBack {
        void onSuccess();

        void onFail();

        void loginFial();
    }

    public interface UserCoinInterface {
        void coinNumber(int coinNumber);
    }

    public interface PriceInterface {
        void onSuccess(PriceModel priceModel);

        void onFail();
    }

    public interface WithDrawRecordInterface {
        void onSuccess(WithDrawModel withDrawModel);
    }

    public interface KeyInterFace {
        void onSuccess(long number);

        void onFail();
    }

    /**
     * Sets the server's address, e.g. "http://host:port", without a trailing slash (the paths begin
     * with one). The ad-config paths are asked from the same address. Until it is set every call
     * fails as unreachable.
     */
    public static void setBaseUrl(String url) {
        baseUrl = url == null ? "" : url;
    }

    /**
     * Fetches the ad config and stores the prefs the screens read: "showMoney" (coin page shown),
     * "jiNianRiBannerAd", "jiNianRiNativeAd" and "adPrice" (coins per rewarded video). Called once
     * at start; when the server cannot be reached the prefs keep their values.
     */
    public static void getAdConfig() {
        // Taken before the thread starts, so all three requests go to the same address.
        final String base = baseUrl;
        runInBackground(new Runnable() {
            @Override
            public void run() {
                try {
                    // The requests run one after another; if any one throws, no pref is written,
                    // so the stored config is never partly replaced.
                    final CanSeeAdModel canSeeAd = gson.fromJson(request("GET", base + BaseUrlApi.isCanSeeAdUser, "", null), CanSeeAdModel.class);
                    final CanSeeAdModel showAd = gson.fromJson(request("GET", base + BaseUrlApi.isShowBannerAd, "", null), CanSeeAdModel.class);
                    final CanSeeAdModel price = gson.fromJson(request("GET", base + BaseUrlApi.rarPrice, "", null), CanSeeAdModel.class);
                    runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            SharedPreferencesUtil.setParam("showMoney", canSeeAd.isShowMoney());
                            SharedPreferencesUtil.setParam("jiNianRiBannerAd", showAd.isShowBannerAd());
                            SharedPreferencesUtil.setParam("jiNianRiNativeAd", showAd.isShowNativeAd());
                            // A null price keeps the price already stored.
                            if (price.getAdPrice() != null) {
                                SharedPreferencesUtil.setParam("adPrice", price.getAdPrice());
                            }
                        }
                    });
                } catch (Exception e) {
                    KLog.e("getAdConfig", e.toString());
                }
            }
        });
    }

    public static void regist(String account, String password, CallBack callBack, Dialog dialog) {
        // Same as registNew; only the argument order differs.
        registNew(account, password, dialog, callBack);
    }

    /**
     * Creates the account; the user logs in afterwards.
     */
    public static void registNew(String account, String password, Dialog dialog, CallBack callBack) {
        // Empty input is refused before any request, and the dialog is never shown.
        if (isEmpty(account)) {
            ToastUtils.show("请输入账号");
            callBack.onFail();
        } else if (isEmpty(password)) {
            ToastUtils.show("请输入密码");
            callBack.onFail();
        } else {
            post(BaseUrlApi.regist, params("account", account, "password", password), dialog, new CallBackAnswer(callBack, "注册成功"));
        }
    }

    /**
     * On success stores the session and the profile, then posts "login" true and "userData".
     */
    public static void login(String account, String password, CallBack callBack, Dialog dialog) {
        post(BaseUrlApi.login, params("account", account, "password", password), dialog, new CallBackAnswer(callBack, "登录成功") {
            @Override
            void success(JsonObject result) {
                UserModel userModel = gson.fromJson(result, UserModel.class);
                SharedPreferencesUtil.setParam(TOKEN, userModel.getToken());
                SharedPreferencesUtil.setParam("isLogin", true);
                saveUser(userModel.getData());
                LiveDataBus.get().with("login", Boolean.class).postValue(true);
                LiveDataBus.get().with("userData", UserModel.DataBean.class).postValue(userModel.getData());
            }
        });
    }

    /**
     * Logs out at once; the server is told in the background.
     */
    public static void exitLogin() {
        // Must come before clearLogin: post reads the token at the call, so the server still
        // receives it.
        post(BaseUrlApi.exitLogin, params(), null, new SilentAnswer());
        clearLogin();
        ToastUtils.show("已退出登录");
    }

    /**
     * Stores the VIP state and the phone, then posts "userData".
     */
    public static void getUserInfo() {
        // The default Answer applies: a refusal toasts its msg, and a 401 only clears the login.
        post(BaseUrlApi.getUserInfo, params(), null, new Answer() {
            @Override
            void onSuccess(JsonObject result) {
                UserModel.DataBean data = gson.fromJson(result, UserModel.class).getData();
                saveUser(data);
                LiveDataBus.get().with("userData", UserModel.DataBean.class).postValue(data);
            }
        });
    }

    /**
     * Has the server send an SMS code to the phone.
     */
    public static void getMessageCode(String phone, CallBack callBack) {
        if (isEmpty(phone)) {
            ToastUtils.show("请输入手机号");
            callBack.onFail();
        } else {
            post(BaseUrlApi.getMessageCode, params("mobilePhoneNumber", phone), null, new CallBackAnswer(callBack, "验证码已发送"));
        }
    }

    /**
     * Checks the SMS code sent to account. With isResetPassword false the account's password is then
     * set to password; with isResetPassword true (no password entered) the check alone is the
     * result.
     */
    public static void duiBiMessageCode(final String account, final String password, String code, final Dialog dialog, boolean isResetPassword, final CallBack callBack) {
        if (isEmpty(code)) {
            ToastUtils.show("请输入验证码");
            callBack.onFail();
            return;
        }
        // Encoded because the code goes into the path, not into the body.
        String path = BaseUrlApi.duiBiMessageCode.replace("{smsCode}", encode(code));
        if (isResetPassword) {
            post(path, params("mobilePhoneNumber", account), dialog, new CallBackAnswer(callBack, "验证成功"));
        } else {
            // No toast here, so the user sees one toast and the callback gets one onSuccess, both
            // from the password request.
            post(path, params("mobilePhoneNumber", account), dialog, new CallBackAnswer(callBack, null) {
                @Override
                void onSuccess(JsonObject result) {
                    post(BaseUrlApi.resetPassword, params("account", account, "password", password), dialog, new CallBackAnswer(callBack, "密码已重置"));
                }
            });
        }
    }

    /**
     * Saves the name and the avatar. An avatar that is a local file is uploaded first and saved as
     * the address the server gives it.
     */
    public static void upDateUserInfo(final String nickName, String picUrl, final Dialog dialog, final CallBack callBack) {
        // A picUrl that is not an existing file, such as an address or null, is sent unchanged.
        File picture = picUrl == null ? null : new File(picUrl);
        if (picture == null || !picture.isFile()) {
            post(BaseUrlApi.updateUserInfo, params("uname", nickName, "iconImg", picUrl), dialog, new CallBackAnswer(callBack, "保存成功"));
            return;
        }
        String pic;
        try {
            // NO_WRAP keeps the encoding on one line inside the JSON string; readAll closes the
            // file stream.
            pic = Base64.encodeToString(readAll(new FileInputStream(picture)), Base64.NO_WRAP);
        } catch (IOException e) {
            ToastUtils.show("头像读取失败");
            callBack.onFail();
            return;
        }
        post(BaseUrlApi.savaPic, params("pic", pic), dialog, new CallBackAnswer(callBack, null) {
            @Override
            void onSuccess(JsonObject result) {
                // The upload answer's data is the avatar address stored in the profile.
                String iconImg = result.get("data").getAsString();
                post(BaseUrlApi.updateUserInfo, params("uname", nickName, "iconImg", iconImg), dialog, new CallBackAnswer(callBack, "保存成功"));
            }
        });
    }

    /**
     * Uploads the backup JSON (VIP only on the server). With a null dialog it runs unseen: no toast
     * either way.
     */
    public static void copyData(String json, final Dialog dialog) {
        post(BaseUrlApi.copyData, params("data", json), dialog, new Answer() {
            @Override
            void onSuccess(JsonObject result) {
                if (dialog != null) {
                    ToastUtils.show("备份成功");
                }
            }

            @Override
            void onFail(String msg) {
                if (dialog != null) {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    /**
     * Posts the stored backup JSON on "readData"; nothing is posted when there is none.
     */
    public static void readData() {
        post(BaseUrlApi.readData, params(), null, new Answer() {
            @Override
            void onSuccess(JsonObject result) {
                // A missing data field and a JSON null both become "", so both count as no backup.
                String json = text(result.get("data"));
                if (!json.isEmpty()) {
                    LiveDataBus.get().with("readData", String.class).postValue(json);
                }
            }
        });
    }

    public static void getCoin(final UserCoinInterface userCoinInterface) {
        post(BaseUrlApi.get_user_coin, params(), null, new Answer() {
            @Override
            void onSuccess(JsonObject result) {
                userCoinInterface.coinNumber(result.get("data").getAsInt());
            }
        });
    }

    /**
     * Changes the coin balance: type 1 credits amount (addType 1 = daily check-in, 2 = rewarded
     * video), type 0 withdraws amount to the Alipay account.
     */
    public static void withDraw(Integer addType, String amount, final Integer type, String alipayAccount, final PriceInterface priceInterface, Dialog dialog) {
        post(BaseUrlApi.with_draw, params("addType", addType, "amount", amount, "type", type, "alipayAccount", alipayAccount), dialog, new Answer() {
            @Override
            void onSuccess(JsonObject result) {
                // Only a withdrawal shows this toast; credits pass silently.
                if (type != null && type == 0) {
                    ToastUtils.show("提现申请已提交");
                }
                priceInterface.onSuccess(gson.fromJson(result, PriceModel.class));
            }

            @Override
            void onFail(String msg) {
                ToastUtils.show(msg);
                priceInterface.onFail();
            }

            @Override
            void loginFial() {
                // A 401 is reported to priceInterface as an ordinary failure, after the "请先登录"
                // toast.
                onFail("请先登录");
            }
        });
    }

    public static void setKey(String key, long value) {
        // Nothing is reported either way, although a 401 still clears the login, since post does
        // that before any Answer method.
        post(BaseUrlApi.setKey, params("key", key, "value", value), null, new SilentAnswer());
    }

    /**
     * Reads a value stored by setKey; 0 when it was never set.
     */
    public static void getKey(String key, final KeyInterFace keyInterFace) {
        post(BaseUrlApi.getKey, params("key", key), null, new Answer() {
            @Override
            void onSuccess(JsonObject result) {
                keyInterFace.onSuccess(result.get("data").getAsLong());
            }

            @Override
            void onFail(String msg) {
                keyInterFace.onFail();
            }

            @Override
            void loginFial() {
                keyInterFace.onFail();
            }
        });
    }

    public static void getWithDrawRecord(WithDrawRecordInterface withDrawRecordInterface) {
        getRecord(BaseUrlApi.with_draw_record, withDrawRecordInterface);
    }

    public static void getCoinRecord(WithDrawRecordInterface withDrawRecordInterface) {
        getRecord(BaseUrlApi.coin_record, withDrawRecordInterface);
    }

    //提现记录和金币记录同一形状 (WithDrawModel)
    private static void getRecord(String path, final WithDrawRecordInterface withDrawRecordInterface) {
        post(path, params(), null, new Answer() {
            @Override
            void onSuccess(JsonObject result) {
                withDrawRecordInterface.onSuccess(gson.fromJson(result, WithDrawModel.class));
            }
        });
    }

    /**
     * Deletes the account and its data on the server, then logs out.
     */
    public static void UserClean() {
        // On failure the default Answer shows the msg and the login is kept.
        post(BaseUrlApi.userClean, params(), null, new Answer() {
            @Override
            void onSuccess(JsonObject result) {
                clearLogin();
                ToastUtils.show("注销成功");
            }
        });
    }

    /**
     * Creates a VIP order for orderMonth months and asks the server whether it is paid (payment
     * happens in the payment app, outside this program). Paid: "isVip" is stored, "alipaySuccess"
     * true is posted and onSuccess runs; unpaid: onFail.
     */
    public static void alipayOrder(String vipName, String money, int orderMonth, Activity activity, final CallBack callBack) {
        post(BaseUrlApi.alipayCreateOrdr, params("vipName", vipName, "money", money, "orderMonth", orderMonth), null, new CallBackAnswer(callBack, null) {
            @Override
            void onSuccess(JsonObject result) {
                String orderId = result.get("data").getAsString();
                // Asked once, right after the order is created; an unpaid answer ends the flow
                // with onFail.
                post(BaseUrlApi.alipaySuccessCall, params("orderId", orderId), null, new CallBackAnswer(callBack, null) {
                    @Override
                    void onSuccess(JsonObject payState) {
                        if (payState.get("data").getAsBoolean()) {
                            SharedPreferencesUtil.setParam("isVip", true);
                            LiveDataBus.get().with("alipaySuccess", Boolean.class).postValue(true);
                            callBack.onSuccess();
                        } else {
                            ToastUtils.show("支付未完成");
                            callBack.onFail();
                        }
                    }
                });
            }
        });
    }

    private static void saveUser(UserModel.DataBean data) {
        SharedPreferencesUtil.setParam(Contants.USER_PHONE, data.getMobile());
        // Uses the device clock at save time, and stays as stored until the next save or logout.
        SharedPreferencesUtil.setParam("isVip", data.getExpireDate() > System.currentTimeMillis());
    }

    /**
     * Forgets the session; posts "login" false when someone was logged in.
     */
    private static void clearLogin() {
        // Read before the flags are cleared, so "login" false is posted only when someone was
        // actually logged in.
        boolean wasLogin = SharedPreferencesUtil.isLogin();
        // Set to "" rather than removed; later calls then send an empty "token" header.
        SharedPreferencesUtil.setParam(TOKEN, "");
        SharedPreferencesUtil.setParam("isLogin", false);
        SharedPreferencesUtil.setParam("isVip", false);
        if (wasLogin) {
            LiveDataBus.get().with("login", Boolean.class).postValue(false);
        }
    }

    /**
     * What a call does with the server's answer, on the main thread.
     */
    private abstract static class Answer {
        abstract void onSuccess(JsonObject result);

        /**
         * Refused (the server's message) or unreachable.
         */
        void onFail(String msg) {
            ToastUtils.show(msg);
        }

        /**
         * The server does not know the session; the login state is already cleared.
         */
        void loginFial() {
        }
    }

    /**
     * Both outcomes are ignored; only the 401 handling in post still takes effect.
     */
    private static class SilentAnswer extends Answer {
        @Override
        void onSuccess(JsonObject result) {
        }

        @Override
        void onFail(String msg) {
        }
    }

    /**
     * Answer of a call made with a CallBack: success toast (when given), then onSuccess; the
     * failures show their message, then onFail or loginFial.
     */
    private static class CallBackAnswer extends Answer {
        private final CallBack callBack;
        private final String successText;

        CallBackAnswer(CallBack callBack, String successText) {
            this.callBack = callBack;
            this.successText = successText;
        }

        /**
         * Subclasses store data here, before the toast and callBack.onSuccess.
         */
        void success(JsonObject result) {
        }

        @Override
        void onSuccess(JsonObject result) {
            success(result);
            if (successText != null) {
                ToastUtils.show(successText);
            }
            callBack.onSuccess();
        }

        @Override
        void onFail(String msg) {
            ToastUtils.show(msg);
            callBack.onFail();
        }

        @Override
        void loginFial() {
            ToastUtils.show("请先登录");
            callBack.loginFial();
        }
    }

    private static void post(String path, Map<String, Object> params, final Dialog dialog, final Answer answer) {
        final String url = baseUrl + path;
        // The token and body are taken on the calling thread, as they are when the call is made.
        final String token = (String) SharedPreferencesUtil.getParam(TOKEN, "");
        final String body = gson.toJson(params);
        if (dialog != null) {
            // Shown before the thread starts and dismissed on the main thread once the answer is
            // handled.
            dialog.show();
        }
        runInBackground(new Runnable() {
            @Override
            public void run() {
                JsonObject answerBody = null;
                try {
                    answerBody = gson.fromJson(request("POST", url, token, body), JsonObject.class);
                } catch (Exception e) {
                    KLog.e("UserUtil", url + " " + e);
                }
                final JsonObject result = answerBody;
                runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog may already have been closed by the user.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // 0 stands for no answer or no code field. For example, {"msg":"x"} gives
                        // 0 and then onFail("x").
                        int code = result == null || !result.has("code") ? 0 : result.get("code").getAsInt();
                        if (code == SUCCESS) {
                            answer.onSuccess(result);
                        } else if (code == NOT_LOGIN) {
                            clearLogin();
                            answer.loginFial();
                        } else if (result == null) {
                            answer.onFail("网络连接失败,请稍后重试");
                        } else {
                            answer.onFail(text(result.get("msg")));
                        }
                    }
                });
            }
        });
    }

    private static String request(String method, String url, String token, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setRequestMethod(method);
            // Sent on every request, as "" when no one is logged in.
            connection.setRequestProperty("token", token);
            // A null body opens no output stream; the ad-config GETs pass null.
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                OutputStream out = connection.getOutputStream();
                out.write(body.getBytes("UTF-8"));
                out.close();
            }
            // Any HTTP status other than 200 becomes an exception, so post reports it as
            // unreachable without reading a code from the body.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            // Decoded as UTF-8 whatever Content-Type the server sends.
            return new String(readAll(connection.getInputStream()), "UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Always closes the stream, whether reading succeeds or fails.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    private static void runInBackground(Runnable runnable) {
        Thread thread = new Thread(runnable, "UserUtil");
        // A daemon thread, so a pending call does not keep the JVM alive.
        thread.setDaemon(true);
        thread.start();
    }

    private static void runOnMain(Runnable runnable) {
        // Always posted to the queue and never run inline, even when already on the main thread.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static Map<String, Object> params(Object... keysAndValues) {
        // Insertion order is kept, so the JSON keys come out in the order given.
        Map<String, Object> params = new LinkedHashMap<>();
        // Takes key/value pairs in turn: params("key", "a", "value", 5) gives
        // {"key":"a","value":5}. An odd count throws, and so does a key that is not a String.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return params;
    }

    private static String text(JsonElement element) {
        // A missing element or a JSON null gives "".
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Java always supports UTF-8, so this branch does not run in practice.
            throw new IllegalStateException(e);
        }
    }
}
