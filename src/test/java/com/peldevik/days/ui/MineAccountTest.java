/*
 * Exercises the mine page's account rows end to end against a StandInServer started in setUp.
 * UserUtil is pointed at the server's base URL before MainActivity starts and the mine tab is
 * selected. The helpers chain the flows: registerAndLogIn goes through the login screen's register
 * link, getCode asks the server for an SMS code, and logIn fills account and password and waits
 * for the header to update. buyVipAndLogInAgain has the server mark the account paid and logs in
 * again so the app sees VIP. Tests read the server side back, such as smsCode for the reset
 * screen, and follow each launched screen through startNext and nextStarted.
 */
package com.peldevik.days.ui;

import static com.peldevik.days.ui.AppTestSupport.click;
import static com.peldevik.days.ui.AppTestSupport.latestDialog;
import static com.peldevik.days.ui.AppTestSupport.nextStarted;
import static com.peldevik.days.ui.AppTestSupport.startNext;
import static com.peldevik.days.ui.AppTestSupport.page;
import static com.peldevik.days.ui.AppTestSupport.startMain;
import static com.peldevik.days.ui.AppTestSupport.viewModel;
import static com.peldevik.days.ui.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.peldevik.days.R;
import com.peldevik.days.model.CommemorateModel;
import com.peldevik.days.ui.activity.LoginActivity;
import com.peldevik.days.ui.activity.RegistActivity;
import com.peldevik.days.ui.activity.ResetPasswordActivity;
import com.peldevik.days.ui.activity.UserInfoActivity;
import com.peldevik.days.ui.activity.VipDetailActivity;
import com.peldevik.days.ui.activity.CreateGestureActivity;
import com.peldevik.days.ui.activity.GestureLoginActivity;
import com.peldevik.days.ui.fragment.HomeFragment;
import com.peldevik.days.ui.fragment.MineFragment;
import com.peldevik.days.ui.viewmodel.MianViewModel;
import com.peldevik.days.util.ActivityUtil;
import com.peldevik.days.util.CommemorateDaoUtils;
import com.peldevik.days.view.GesturePadView;
import com.zalrotia.adcommon.app.Contants;
import com.zalrotia.adcommon.login.UserModel;
import com.zalrotia.adcommon.login.UserUtil;
import com.zalrotia.adcommon.server.StandInServer;
import com.zalrotia.adcommon.ui.activity.FeedBackActivity;
import com.zalrotia.adcommon.ui.activity.WebViewActivity;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

/** The mine page's account rows against the account-server stand-in: login, profile, VIP, backup, gesture lock. */
@RunWith(RobolectricTestRunner.class)
public class MineAccountTest {
    /**
     * Account name used by every register and login in this class, always with the password
     * "123456".
     */
    private static final String PHONE = "13800000000";
    private StandInServer server;
    /**
     * The main screen from setUp. mine looks up views in its MineFragment page, so it must stay
     * open for the whole test.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetStatics();
        server = StandInServer.start();
        UserUtil.setBaseUrl(server.getBaseUrl());
        main = startMain().get();
        click(main.findViewById(R.id.mine_rb));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void registerLogInEditProfileAndLogOut() throws Exception {
        registerAndLogIn();
        // After login the header shows the account and the logout row becomes visible.
        assertEquals(PHONE, text(mine(R.id.login_tv)));
        assertEquals(View.VISIBLE, mine(R.id.exit_tv).getVisibility());

        click(mine(R.id.user_info_layout));
        UserInfoActivity info = startNext(UserInfoActivity.class);
        ((EditText) info.findViewById(R.id.nike_name_et)).setText("小明");
        // The avatar row opens a dialog whose local-picture choice launches an ACTION_PICK intent.
        // The test answers it with a three-byte temp file as the RESULT_OK data.
        click(info.findViewById(R.id.avator_rel));
        click(latestDialog().findViewById(R.id.pic_from_local_tv));
        Intent pick = nextStarted();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picture = File.createTempFile("gallery", ".jpg");
        FileOutputStream out = new FileOutputStream(picture);
        out.write(new byte[]{1, 2, 3});
        out.close();
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Saving ends with the profile screen finishing. waitFor polls for that, after which the
        // header shows the new nickname.
        click(info.findViewById(R.id.save_tv));
        waitFor(info::isFinishing);
        assertEquals("小明", text(mine(R.id.login_tv)));

        click(mine(R.id.exit_tv));
        assertEquals("点击登录", text(mine(R.id.login_tv)));
        assertEquals(View.GONE, mine(R.id.exit_tv).getVisibility());
        // the server kept name and uploaded avatar
        logIn();
        assertEquals("小明", text(mine(R.id.login_tv)));
        // On a fresh login, picUrl must begin with the server's base URL.
        assertTrue(viewModel(page(main, MineFragment.class)).picUrl.get().startsWith(server.getBaseUrl()));
    }

    @Test
    public void vipIsOnlyWhatBillingPaidAndBacksUpForTheNextLogin() throws Exception {
        registerAndLogIn();
        click(mine(R.id.copy_data)); // backup is for VIPs
        startNext(VipDetailActivity.class);
        buyVipAndLogInAgain();
        // isVip and the visible vip_time_tv come only from the re-login after markPaid.
        assertTrue(SharedPreferencesUtil.isVip());
        assertEquals(View.VISIBLE, mine(R.id.vip_time_tv).getVisibility());

        CommemorateDaoUtils dao = new CommemorateDaoUtils(RuntimeEnvironment.getApplication());
        // An entry with id 10 is added to local storage right before the backup, so the backup
        // includes it.
        dao.insertPic(new CommemorateModel(10L, "2020-05-20", "生日", "", "全部", false, "", "", new Date(), false, false, false));
        click(mine(R.id.copy_data));
        // The backup finishes later than the click, so the test polls for the success toast.
        waitFor(() -> "备份成功".equals(ShadowToast.getTextOfLatestToast()));
        dao.deleteMeizi(dao.queryMeiziById(10L)); // lost here, e.g. a new phone

        click(mine(R.id.exit_tv));
        logIn();
        // Logging in again brings the entry back from the backup. The home list then shows three
        // rows.
        waitFor(() -> dao.queryMeiziById(10L) != null);
        RecyclerView list = page(main, HomeFragment.class).getView().findViewById(R.id.recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void gestureIsCreatedTwiceAskedAtStartAndForgottenByCode() throws Exception {
        registerAndLogIn();
        buyVipAndLogInAgain();
        // Turning on the password switch opens CreateGestureActivity. Patterns are entered with
        // draw and its digit codes.
        click(mine(R.id.password_sw));
        CreateGestureActivity create = startNext(CreateGestureActivity.class);
        // Two points are refused. Two different four-point patterns are then refused as a
        // mismatch. The same pattern twice is accepted, the screen finishes and the switch stays
        // checked.
        draw(create, "01");
        assertEquals("至少连接4个点", ShadowToast.getTextOfLatestToast());
        draw(create, "0125");
        draw(create, "0124");
        assertEquals("两次手势不一致,请重新绘制", ShadowToast.getTextOfLatestToast());
        draw(create, "0124");
        draw(create, "0124");
        assertTrue(create.isFinishing());
        assertTrue(((Switch) mine(R.id.password_sw)).isChecked());

        // A new main screen with the lock on starts GestureLoginActivity next. A wrong pattern
        // gets a toast, and the stored one lets the screen finish.
        startMain();
        GestureLoginActivity gesture = startNext(GestureLoginActivity.class);
        draw(gesture, "0125");
        assertEquals("手势密码错误", ShadowToast.getTextOfLatestToast());
        draw(gesture, "0124");
        assertTrue(gesture.isFinishing());

        startMain();
        // The forgot-pattern link leads to ResetPasswordActivity, where the password field is
        // hidden and only an SMS code is asked for.
        click(startNext(GestureLoginActivity.class).findViewById(R.id.forget_tv));
        ResetPasswordActivity reset = startNext(ResetPasswordActivity.class);
        assertEquals(View.GONE, reset.findViewById(R.id.password_edit).getVisibility());
        getCode(reset);
        ((EditText) reset.findViewById(R.id.code_edit)).setText(server.smsCode(PHONE));
        // The code the server issued for the account is entered and submitted. After the screen
        // finishes, the IS_NEED_TO_ORTHER_ACTIVITY preference is false and MainActivity is the
        // next screen started.
        click(reset.findViewById(R.id.text_view));
        waitFor(reset::isFinishing);
        assertEquals(false, SharedPreferencesUtil.getParam(Contants.IS_NEED_TO_ORTHER_ACTIVITY, true));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void deletedAccountIsLoggedOutAndCannotLogInAgain() throws Exception {
        registerAndLogIn();
        // Confirming account deletion logs out. The header returns to the logged-out text once the
        // server replies.
        click(mine(R.id.zhuxiao_rel));
        click(latestDialog().findViewById(R.id.sure_tv));
        waitFor(() -> "点击登录".equals(text(mine(R.id.login_tv))));

        click(mine(R.id.user_info_layout));
        LoginActivity login = startNext(LoginActivity.class);
        // Empty fields are refused with immediate toasts, account first and then password. The
        // server then rejects the deleted account, and the login screen stays open.
        click(login.findViewById(R.id.login_tv));
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.account_edit)).setText(PHONE);
        click(login.findViewById(R.id.login_tv));
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.password_edit)).setText("123456");
        click(login.findViewById(R.id.login_tv));
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void rowsHandTheirWorkToOtherScreensAndApps() {
        // Needs no login: each row is tapped and the intent it starts is checked through
        // nextStarted.
        click(mine(R.id.feed_back));
        FeedBackActivity feedBack = startNext(FeedBackActivity.class);
        ((EditText) feedBack.findViewById(R.id.feedback_edit)).setText("很好用");
        click(feedBack.findViewById(R.id.submit_tv));
        // Submitted feedback goes out as the EXTRA_TEXT of the next started intent.
        assertEquals("很好用", nextStarted().getStringExtra(Intent.EXTRA_TEXT));
        click(mine(R.id.yisizhence));
        assertEquals("隐私政策", nextStarted().getStringExtra("title"));
        click(mine(R.id.user_xieyi));
        Intent agreement = nextStarted();
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        // The agreement row opens WebViewActivity with its page address in the "url" extra.
        assertEquals("http://www.app-site.example/yonghu_xieyi.html", agreement.getStringExtra("url"));
        click(mine(R.id.keufu_center));
        assertEquals("mqqwpa", nextStarted().getData().getScheme());
        click(mine(R.id.good_commtent));
        // The rating and version-update rows both open the store page of the app's own package.
        // system_yisi opens the package: URI of the app.
        assertEquals("market://details?id=com.peldevik.days", nextStarted().getDataString());
        click(mine(R.id.version_update));
        assertEquals("market://details?id=com.peldevik.days", nextStarted().getDataString());
        click(mine(R.id.system_yisi));
        assertEquals("package:com.peldevik.days", nextStarted().getDataString());
    }

    @Test
    public void closedProfileScreenLeavesNoObserverOfTheAvatarDialog() {
        // The intent from ActivityUtil.start is taken with nextStarted and used to build
        // UserInfoActivity with its userData extra.
        ActivityUtil.start("/days/UserInfoActivity", "userData", new UserModel.DataBean());
        ActivityController<UserInfoActivity> info = Robolectric.buildActivity(UserInfoActivity.class, nextStarted()).setup();
        // ViewModelProviders.of with the activity returns its activity-scoped MianViewModel. It is
        // taken before the close so it can be checked afterwards.
        MianViewModel vm = ViewModelProviders.of(info.get()).get(MianViewModel.class);
        click(info.get().findViewById(R.id.avator_rel));
        click(latestDialog().findViewById(R.id.canel_tv));
        info.close();
        assertFalse(vm.dissMissLiveData.hasObservers());
    }

    /** From the mine header: login screen, its register link (SMS code, then account and password), then login. */
    private void registerAndLogIn() throws Exception {
        // The register screen is entered from the login screen. Login resumes on that same
        // LoginActivity once registering finishes.
        click(mine(R.id.user_info_layout));
        LoginActivity login = startNext(LoginActivity.class);
        click(login.findViewById(R.id.regist_tv));
        RegistActivity regist = startNext(RegistActivity.class);
        getCode(regist);
        ((EditText) regist.findViewById(R.id.password_edit)).setText("123456");
        click(regist.findViewById(R.id.regist_tv));
        // Registering uses the code from getCode. waitFor covers the server round trip before the
        // screen finishes.
        waitFor(regist::isFinishing);
        logIn(login);
    }

    private void logIn() throws Exception {
        click(mine(R.id.user_info_layout));
        logIn(startNext(LoginActivity.class));
    }

    /**
     * Also used after a profile edit, so the header wait accepts either the account or the
     * nickname set in registerLogInEditProfileAndLogOut.
     */
    private void logIn(LoginActivity login) throws Exception {
        ((EditText) login.findViewById(R.id.account_edit)).setText(PHONE);
        ((EditText) login.findViewById(R.id.password_edit)).setText("123456");
        click(login.findViewById(R.id.login_tv));
        waitFor(login::isFinishing);
        waitFor(() -> PHONE.equals(text(mine(R.id.login_tv))) || "小明".equals(text(mine(R.id.login_tv))));
    }

    /** The phone asks for a code: the stand-in issues it and the "get code" view counts down. */
    private void getCode(Activity screen) throws Exception {
        ((EditText) screen.findViewById(R.id.account_edit)).setText(PHONE);
        TextView getCode = screen.findViewById(R.id.get_code);
        click(getCode);
        // The view is disabled while it counts down. A disabled view plus a code stored by the
        // server show that the request reached it.
        waitFor(() -> !getCode.isEnabled());
        assertTrue(server.smsCode(PHONE) != null);
        assertTrue(text(getCode).endsWith("s后重新获取"));
    }

    /** The VIP page's "buy" stays unpaid (no VIP) until billing marks it paid; the next login sees VIP. */
    private void buyVipAndLogInAgain() throws Exception {
        click(mine(R.id.to_buy_vip_iv));
        VipDetailActivity vip = startNext(VipDetailActivity.class);
        // The VIP screen shows the logged-in account. one_mouth_layout picks a plan before buying.
        assertEquals(PHONE, text(vip.findViewById(R.id.account_tv)));
        click(vip.findViewById(R.id.one_mouth_layout));
        click(vip.findViewById(R.id.buy_vip_btn));
        waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(SharedPreferencesUtil.isVip());
        // Only the server marks the order paid. Logging out and back in is what makes isVip true.
        server.markPaid(PHONE);
        click(mine(R.id.exit_tv));
        logIn();
    }

    /**
     * Each digit names a pad cell, numbered row by row with three per row: cell i is child i % 3
     * of row i / 3. So "0124" taps row 0 cells 0, 1 and 2, then row 1 cell 1, before sure_tv
     * submits.
     */
    private static void draw(Activity screen, String gesture) {
        GesturePadView pad = screen.findViewById(R.id.gesture_pad);
        for (char point : gesture.toCharArray()) {
            int i = point - '0';
            click(((android.view.ViewGroup) pad.getChildAt(i / 3)).getChildAt(i % 3));
        }
        click(screen.findViewById(R.id.sure_tv));
    }

    /**
     * Looks up the view on the current MineFragment page of main on each call, so it reflects the
     * page after any refresh.
     */
    private View mine(int id) {
        return page(main, MineFragment.class).getView().findViewById(id);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
