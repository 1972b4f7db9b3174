/*
 * Exercises UserUtil's register, login, password-reset, profile, coin, payment, backup and
 * ad-config calls against a StandInServer that is started fresh for each test, with UserUtil
 * pointed at its base URL. Results come back asynchronously, either through CallBack and
 * PriceInterface implementations or as posts on LiveDataBus keys. Tests block on these with
 * waitFor and then idle the main looper. record subscribes to a bus key and queues the observer's
 * removal in cleanups. tearDown runs those removals before stopping the server.
 */
package com.zalrotia.adcommon.login;

import android.app.Activity;
import android.app.Dialog;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.zalrotia.adcommon.app.Contants;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.server.StandInServer;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import com.peldevik.days.ui.AppTestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.peldevik.days.ui.AppTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.peldevik.days.ui.AppTestSupport.idle;

/**
 * UserUtil against the stand-in account server on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class UserUtilTest {
    /**
     * The single account number that every test registers or logs in with.
     */
    private static final String PHONE = "13800000000";

    private StandInServer server;
    /**
     * Removals for the observers that record adds; the bus is static, so without them observers
     * would outlive the test.
     */
    private final List<Runnable> cleanups = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // pages of earlier tests may still observe the static bus
        AppTestSupport.resetStatics();
        server = StandInServer.start();
        // Must be set before any UserUtil call so that requests reach this test's server.
        UserUtil.setBaseUrl(server.getBaseUrl());
    }

    @After
    public void tearDown() {
        // Observers are detached before the server stops.
        for (Runnable cleanup : cleanups) {
            cleanup.run();
        }
        server.stop();
    }

    @Test
    public void registerThenLoginStoresStateAndPostsProfile() throws Exception {
        assertEquals("onSuccess", register(PHONE, "123456"));
        // Recorders are attached after registering, so they hold only what login and the later
        // calls post.
        List<Boolean> login = record("login", Boolean.class);
        List<UserModel.DataBean> userData = record("userData", UserModel.DataBean.class);

        assertEquals("onSuccess", login(PHONE, "123456"));

        assertTrue(SharedPreferencesUtil.isLogin());
        assertFalse(SharedPreferencesUtil.isVip());
        assertEquals(PHONE, SharedPreferencesUtil.getParam(Contants.USER_PHONE, ""));
        // A successful login posts true once on "login", stores the flag and phone in preferences,
        // and posts the profile on "userData".
        assertEquals(Arrays.asList(true), login);
        assertEquals(PHONE, userData.get(0).getMobile());

        UserUtil.exitLogin();
        // Idling delivers the false that exitLogin posts, giving the list [true, false].
        idle();
        assertFalse(SharedPreferencesUtil.isLogin());
        assertEquals(Arrays.asList(true, false), login);
    }

    @Test
    public void wrongPasswordAndWrongCodeFailThenRightCodeResetsPassword() throws Exception {
        register(PHONE, "123456");
        // A wrong password fails and leaves the login flag unset.
        assertEquals("onFail", login(PHONE, "654321"));
        assertFalse(SharedPreferencesUtil.isLogin());

        Result send = new Result();
        UserUtil.getMessageCode(PHONE, send);
        assertEquals("onSuccess", send.await());
        // Reads the code the server issued for this phone, so the test can send it back.
        String code = server.smsCode(PHONE);
        Result wrongCode = new Result();
        // Picks a code that surely differs from the issued one, for example 222222 when the issued
        // code is 111111, and asks for the new password "abcdef".
        UserUtil.duiBiMessageCode(PHONE, "abcdef", code.equals("111111") ? "222222" : "111111", null, false, wrongCode);
        assertEquals("onFail", wrongCode.await());

        Result reset = new Result();
        // With the right code the password becomes "abcdef": the old password then fails and the
        // new one succeeds.
        UserUtil.duiBiMessageCode(PHONE, "abcdef", code, null, false, reset);
        assertEquals("onSuccess", reset.await());
        assertEquals("onFail", login(PHONE, "123456"));
        assertEquals("onSuccess", login(PHONE, "abcdef"));
    }

    @Test
    public void savedProfileAndUploadedAvatarComeBackWithUserInfo() throws Exception {
        loginNewUser();
        List<UserModel.DataBean> userData = record("userData", UserModel.DataBean.class);
        // Four known bytes, so the avatar served back can be compared byte for byte.
        byte[] picture = {1, 2, 3, 4};
        File file = File.createTempFile("avatar", ".jpg");
        FileOutputStream out = new FileOutputStream(file);
        out.write(picture);
        out.close();

        Result save = new Result();
        UserUtil.upDateUserInfo("小明", file.getPath(), null, save);
        assertEquals("onSuccess", save.await());
        UserUtil.getUserInfo();
        // getUserInfo reports only on the "userData" bus, so the test waits for the recorder to
        // fill.
        waitFor(() -> userData.size() == 1);

        assertEquals("小明", userData.get(0).getUname());
        // The icon URL points at the server, and reading it must return the same four bytes that
        // were uploaded.
        InputStream in = new URL(userData.get(0).getIconImg()).openStream();
        byte[] served = new byte[4];
        assertEquals(4, in.read(served));
        in.close();
        assertArrayEquals(picture, served);
    }

    @Test
    public void checkInCreditsOnceADayAndWithdrawalStaysWithinBalance() throws Exception {
        loginNewUser();
        // With addType 1 and "100", the first call succeeds and a repeat on the same day fails,
        // leaving 100 coins.
        assertEquals("onSuccess", withDraw(1, "100", 1, ""));
        assertEquals("onFail", withDraw(1, "100", 1, ""));
        assertEquals(100, coins());

        // Asking for 1000 against a balance of 100 fails; 60 succeeds and leaves 40.
        assertEquals("onFail", withDraw(1, "1000", 0, "a@b.com"));
        assertEquals("onSuccess", withDraw(1, "60", 0, "a@b.com"));
        assertEquals(40, coins());
        final List<WithDrawModel> records = new ArrayList<>();
        UserUtil.getWithDrawRecord(records::add);
        waitFor(() -> records.size() == 1);
        // The withdrawal record shows the 60 just taken.
        assertEquals(60, records.get(0).getData().get(0).getAmount());
    }

    @Test
    public void paymentStaysUnpaidUntilMarkedPaidAndOnlyVipBacksUp() throws Exception {
        loginNewUser();
        // The dialog is built on a started Activity.
        Dialog dialog = new Dialog(Robolectric.buildActivity(Activity.class).setup().get());
        String json = "{\"data\":[{\"_id\":10,\"title\":\"生日\"}]}";
        UserUtil.copyData(json, dialog);
        assertTrue(dialog.isShowing());
        // copyData shows the dialog while the request runs and dismisses it when done; for a
        // non-VIP account the toast asks to subscribe first.
        waitFor(() -> !dialog.isShowing());
        assertEquals("请先开通会员", ShadowToast.getTextOfLatestToast());

        Result order = new Result();
        UserUtil.alipayOrder("一个月会员", "4.99", 1, null, order);
        // The order fails while the server has not marked it paid, and the VIP flag stays false.
        assertEquals("onFail", order.await());
        assertFalse(SharedPreferencesUtil.isVip());

        server.markPaid(PHONE);
        List<UserModel.DataBean> userData = record("userData", UserModel.DataBean.class);
        // After markPaid, refreshing the user info is what sets the VIP flag in preferences.
        UserUtil.getUserInfo();
        waitFor(() -> userData.size() == 1);
        assertTrue(SharedPreferencesUtil.isVip());

        List<String> read = record("readData", String.class);
        UserUtil.copyData(json, dialog);
        waitFor(() -> !dialog.isShowing());
        assertEquals("备份成功", ShadowToast.getTextOfLatestToast());
        // readData posts the backed-up JSON string on "readData", and it must equal what copyData
        // sent.
        UserUtil.readData();
        waitFor(() -> read.size() == 1);
        assertEquals(json, read.get(0));
    }

    @Test
    public void adConfigIsStoredInPrefs() throws Exception {
        // The server's ad config is changed before it is fetched.
        server.adConfig.setShowBannerAd(true);
        server.adConfig.setAdPrice("300");
        UserUtil.getAdConfig();
        // The stored price is the signal that the fetch has finished; before that, the "250"
        // default is returned.
        waitFor(() -> "300".equals(SharedPreferencesUtil.getParam("adPrice", "250")));
        // The one banner flag shows up as true under both showMoney and jiNianRiBannerAd, while
        // jiNianRiNativeAd stays false.
        assertEquals(true, SharedPreferencesUtil.getParam("showMoney", false));
        assertEquals(true, SharedPreferencesUtil.getParam("jiNianRiBannerAd", false));
        assertEquals(false, SharedPreferencesUtil.getParam("jiNianRiNativeAd", false));
    }

    /** Records a CallBack's outcome: the name of the method called. */
    private static class Result implements UserUtil.CallBack {
        /**
         * Null until one of the callbacks runs.
         */
        String outcome;

        @Override
        public void onSuccess() {
            outcome = "onSuccess";
        }

        @Override
        public void onFail() {
            outcome = "onFail";
        }

        @Override
        public void loginFial() {
            outcome = "loginFial";
        }

        String await() throws Exception {
            // Waits for a callback, then idles so that main-looper work queued alongside it, such
            // as bus posts, has run before the caller asserts.
            waitFor(() -> outcome != null);
            idle();
            return outcome;
        }
    }

    private String register(String phone, String password) throws Exception {
        Result result = new Result();
        UserUtil.registNew(phone, password, null, result);
        return result.await();
    }

    private String login(String phone, String password) throws Exception {
        Result result = new Result();
        UserUtil.login(phone, password, result, null);
        return result.await();
    }

    private void loginNewUser() throws Exception {
        register(PHONE, "123456");
        assertEquals("onSuccess", login(PHONE, "123456"));
    }

    private String withDraw(int addType, String amount, int type, String alipayAccount) throws Exception {
        // A one-element array so the anonymous listener can write the result.
        final String[] outcome = new String[1];
        UserUtil.withDraw(addType, amount, type, alipayAccount, new UserUtil.PriceInterface() {
            @Override
            public void onSuccess(PriceModel priceModel) {
                outcome[0] = "onSuccess";
            }

            @Override
            public void onFail() {
                outcome[0] = "onFail";
            }
        }, null);
        // Returns once either method of the listener has run.
        waitFor(() -> outcome[0] != null);
        return outcome[0];
    }

    private int coins() throws Exception {
        // -1 marks that no reply has arrived yet; any count the callback sets ends the wait.
        final int[] coins = {-1};
        UserUtil.getCoin(coinNumber -> coins[0] = coinNumber);
        waitFor(() -> coins[0] != -1);
        return coins[0];
    }

    /** Collects what is posted on a bus key from now on (the value kept from before is dropped). */
    private <T> List<T> record(String key, Class<T> type) {
        final List<T> values = new ArrayList<>();
        final MutableLiveData<T> liveData = LiveDataBus.get().with(key, type);
        final Observer<T> observer = new Observer<T>() {
            @Override
            public void onChanged(@Nullable T value) {
                values.add(value);
            }
        };
        // observeForever hands over the value the sticky LiveData already holds, and the clear
        // just after drops it so that only later posts are kept.
        liveData.observeForever(observer);
        values.clear();
        // Queued for tearDown so the observer does not stay on the static bus.
        cleanups.add(() -> liveData.removeObserver(observer));
        return values;
    }
}
