/*
 * Tests the money page of a logged-in user against a StandInServer. setUp turns the page on
 * through "showMoney", sets "adPrice" to 5000, registers and logs in through UserUtil directly,
 * then opens MainActivity on the money tab. Taps on the page, and on the coin, record and
 * withdrawal screens it starts, are followed through startNext, and server-backed values are
 * polled with waitFor. Balances are traced as coin counts: 100 for a check-in, 5000 for a watched
 * video, and 3000 taken by the one_tv withdrawal.
 */
package com.peldevik.days.ui;

import static com.peldevik.days.ui.AppTestSupport.click;
import static com.peldevik.days.ui.AppTestSupport.startNext;
import static com.peldevik.days.ui.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.peldevik.days.R;
import com.peldevik.days.ui.activity.LoginActivity;
import com.peldevik.days.ui.activity.MineCoinActivity;
import com.peldevik.days.ui.activity.MineCoinRecordActivity;
import com.peldevik.days.ui.activity.WithDrawActivity;
import com.peldevik.days.ui.activity.WithDrawRecordActivity;
import com.peldevik.days.ui.fragment.MoneyFragment;
import com.peldevik.days.ui.viewmodel.MianViewModel;
import com.zalrotia.adcommon.login.UserUtil;
import com.zalrotia.adcommon.server.StandInServer;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Money page of a logged-in user (stand-in server): check-in, rewarded video, coin records, withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class MoneyPageTest {
    private StandInServer server;
    private View money;

    @Before
    public void logInAndOpenMoneyPage() throws Exception {
        AppTestSupport.resetStatics();
        server = StandInServer.start();
        UserUtil.setBaseUrl(server.getBaseUrl());
        SharedPreferencesUtil.setParam("showMoney", true);
        // The watched-video reward comes from this preference: it is shown as +5000 and credited
        // as 5000 coins.
        SharedPreferencesUtil.setParam("adPrice", "5000");
        // The callback writes into a one-slot array because an anonymous class can only capture
        // effectively final locals. A null slot means no answer yet.
        final String[] outcome = new String[1];
        UserUtil.CallBack callBack = new UserUtil.CallBack() {
            @Override
            public void onSuccess() {
                outcome[0] = "onSuccess";
            }

            @Override
            public void onFail() {
                outcome[0] = "onFail";
            }

            @Override
            public void loginFial() {
                outcome[0] = "loginFial";
            }
        };
        UserUtil.registNew("13800000000", "123456", null, callBack);
        // Any answer ends the wait, success or not. The login that follows is what has to succeed.
        waitFor(() -> outcome[0] != null);
        UserUtil.login("13800000000", "123456", callBack, null);
        // Login is confirmed through the preference flag, not through the callback.
        waitFor(() -> SharedPreferencesUtil.isLogin());

        MainActivity activity = AppTestSupport.startMain().get();
        // The money tab exists because showMoney was set before startMain.
        click(activity.findViewById(R.id.make_monney_rb));
        money = AppTestSupport.page(activity, MoneyFragment.class).getView();
        // the page's first answers (today's check-in, balance) arrive before the taps
        Thread.sleep(300);
        AppTestSupport.idle();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void checkInCreditsOnceADayAndShowsInTheCoinRecords() throws Exception {
        click(money.findViewById(R.id.see_video_one));
        // The first tap checks in, crediting 100 coins and marking the check-in done. A second tap
        // on the same day only shows a toast.
        waitFor(() -> "100".equals(text(money, R.id.coin_number_tv)));
        assertEquals("已签到", text(money, R.id.qian_dao_tv));

        click(money.findViewById(R.id.see_video_one));
        assertEquals("今日已签到了,可观看视频领取更多的金币哦", ShadowToast.getTextOfLatestToast());

        click(money.findViewById(R.id.mine_coin_ll));
        View records = startNext(MineCoinRecordActivity.class).getWindow().getDecorView();
        RecyclerView list = records.findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() > 0);
        // Exactly one record, the +100 check-in, and the records screen shows the same balance of
        // 100.
        assertEquals(1, list.getChildCount());
        assertEquals("每日签到", text(list.getChildAt(0), R.id.type_tv));
        assertEquals("+100", text(list.getChildAt(0), R.id.amount_tv));
        assertEquals("100", text(records, R.id.coin_number_tv));
    }

    @Test
    public void watchedVideoCreditsAdPrice() throws Exception {
        // Before any tap the page shows the adPrice reward.
        assertEquals("+5000", text(money, R.id.ad_price_tv));
        click(money.findViewById(R.id.see_video_two));
        waitFor(() -> "5000".equals(text(money, R.id.coin_number_tv)));
        // 5000 coins are shown as 0.50 in cny_tv.
        assertEquals("0.50", text(money, R.id.cny_tv));
    }

    @Test
    public void withdrawalLowersTheBalanceAndShowsInTheRecordsOncePerDay() throws Exception {
        // The watched video gives the 5000 coins that the withdrawal below draws on.
        click(money.findViewById(R.id.see_video_two));
        waitFor(() -> "5000".equals(text(money, R.id.coin_number_tv)));
        click(money.findViewById(R.id.to_dui_huan_tv));
        MineCoinActivity coin = startNext(MineCoinActivity.class);

        // With no withdrawal yet, the record screen shows its empty view.
        click(coin.findViewById(R.id.with_draw_record_rl));
        WithDrawRecordActivity none = startNext(WithDrawRecordActivity.class);
        waitFor(() -> none.findViewById(R.id.empty_ll).getVisibility() == View.VISIBLE);

        // With only 5000 coins, the two_tv choice gets the insufficient-balance label, and the
        // button only shows a toast.
        click(coin.findViewById(R.id.two_tv));
        assertEquals("余额不足", text(coin.getWindow().getDecorView(), R.id.recharge_cny_tv));
        click(coin.findViewById(R.id.with_draw_tv));
        assertEquals("余额不足,赶紧去做任何赚钱更多的金币吧!", ShadowToast.getTextOfLatestToast());

        // The one_tv amount shows as 0.3 on the withdrawal screen and costs 3000 coins. An empty
        // account field is refused first.
        click(coin.findViewById(R.id.one_tv));
        click(coin.findViewById(R.id.with_draw_tv));
        WithDrawActivity withDraw = startNext(WithDrawActivity.class);
        assertEquals("0.3", text(withDraw.getWindow().getDecorView(), R.id.cny_tv));
        click(withDraw.findViewById(R.id.to_with_draw_tv));
        assertEquals("请输入支付宝账号", ShadowToast.getTextOfLatestToast());

        ((EditText) withDraw.findViewById(R.id.alipay_account_et)).setText("a@b.com");
        click(withDraw.findViewById(R.id.to_with_draw_tv));
        waitFor(withDraw::isFinishing);
        RecyclerView list = startNext(WithDrawRecordActivity.class).findViewById(R.id.with_draw_rv);
        waitFor(() -> list.getChildCount() == 1);
        // The record shows -3000, and the money page balance drops from 5000 to 2000.
        assertEquals("-3000", text(list.getChildAt(0), R.id.amount_text));
        waitFor(() -> "2000".equals(text(money, R.id.coin_number_tv)));

        // The coin screen's own MianViewModel flag turns true once today's withdrawal is known.
        // After that, a second attempt is refused with a toast.
        MianViewModel coinModel = ViewModelProviders.of(coin).get(MianViewModel.class);
        waitFor(coinModel.isTodayHasWithDraw::get);
        click(coin.findViewById(R.id.with_draw_tv));
        assertEquals("今日已申请提现了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loggedOutTheMoneyTapsLeadToLogin() {
        // After logout, each of the four taps must start LoginActivity instead of its own screen.
        UserUtil.exitLogin();
        AppTestSupport.idle();
        for (int id : new int[]{R.id.see_video_one, R.id.see_video_two, R.id.mine_coin_ll, R.id.to_dui_huan_tv}) {
            click(money.findViewById(id));
            startNext(LoginActivity.class);
        }
    }

    /**
     * Reads a TextView's text under any parent, whether a fragment view, a window's decor view or
     * a list row.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
