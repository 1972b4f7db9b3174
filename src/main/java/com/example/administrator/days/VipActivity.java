/*
 * Lets the user pick one of three membership plans and place a paid order for it. Tapping a plan
 * card highlights that card and leaves exactly one of three selection flags true. onClickDingYue
 * turns the flags into a plan name, price and month count and passes them to UserUtil.alipayOrder;
 * a user who is not logged in is sent to LoginActivity instead. The payment outcome comes back
 * through setAlipaySuccess, which announces success on EventBus.
 */
package com.example.administrator.days;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.days.databinding.ActivityVipBinding;
import com.gyf.barlibrary.ImmersionBar;
import com.peldevik.days.ui.activity.LoginActivity;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.base.BaseViewModel;
import com.zalrotia.adcommon.login.UserUtil;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;
import com.zalrotia.adcommon.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class VipActivity extends BaseActivity<ActivityVipBinding, BaseViewModel> {
    private LinearLayout ll_one,ll_two,ll_three;
    private TextView tv_cancel,tv_one,tv_two,tv_three;
    /**
     * At most one of these flags is true, and only the plan-card listeners set them; all three
     * start false.
     */
    private boolean one_year;
    private boolean three_month;
    private boolean one_month;
    /**
     * These defaults describe the one-year plan, so subscribing before any card is tapped orders
     * that plan.
     */
    private int order_month = 12;
    private String vip_name="一年会员";
    private String money="40.99";
    private void init() {
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        ll_one = (LinearLayout) findViewById(R.id.ll_one);
        ll_two = (LinearLayout) findViewById(R.id.ll_two);
        ll_three = (LinearLayout) findViewById(R.id.ll_three);
        tv_one = (TextView) findViewById(R.id.tv_one);
        tv_two = (TextView) findViewById(R.id.tv_two);
        tv_three = (TextView) findViewById(R.id.tv_three);
        // Each span runs from 0 to the full string length (4, 6 and 6 characters), so the whole
        // reference price is struck through. One StrikethroughSpan instance is shared by all three
        // strings.
        SpannableString spannableString01 = new SpannableString("¥199");
        SpannableString spannableString02 = new SpannableString("¥49.99");
        SpannableString spannableString03 = new SpannableString("¥19.99");
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        spannableString01.setSpan(strikethroughSpan, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString02.setSpan(strikethroughSpan, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString03.setSpan(strikethroughSpan, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_one.setText(spannableString01);
        tv_two.setText(spannableString02);
        tv_three.setText(spannableString03);
    }
    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_vip;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {
        super.initParam();
    }
    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // init() must come before the listener setup, which uses the views it finds.
        init();
        onClickCancel();
        onClickOne();
        onClickTwo();
        onClickThree();
    }
    /**
     * Subscribe handler. The order fields keep their last values unless a flag is set, so with no
     * plan tapped the one-year defaults are sent. Example: after tapping the second card, 3
     * months, "三个月会员" and "10.99" go to the order call. The callback bodies are empty; success is
     * handled in setAlipaySuccess.
     */
    public void onClickDingYue(View v){
        if (SharedPreferencesUtil.isLogin()){
            if (one_year){
                order_month =12;
                vip_name="一年会员";
                money="40.99";
            }else if (three_month){
                order_month =3;
                vip_name="三个月会员";
                money="10.99";
            }else if (one_month){
                order_month =1;
                vip_name="一个月会员";
                money="4.99";
            }
            UserUtil.alipayOrder(vip_name, money, order_month, this, new UserUtil.CallBack() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onFail() {

                }

                @Override
                public void loginFial() {

                }
            });
        }else{
            // Without a login, no order is placed: the user gets a toast and LoginActivity opens.
            ToastUtils.show("请先登录");
            startActivity(new Intent(this,LoginActivity.class));
        }
    }
    private void onClickYJFK() {
    }

    /**
     * Opens MainActivity with flag 3. This activity is not finished, so it stays on the back
     * stack.
     */
    private void onClickCancel() {
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VipActivity.this,MainActivity.class);
                intent.putExtra("flag",3);
                startActivity(intent);
            }
        });
    }

    //选择一年会员时
    private void onClickOne() {
        // Highlights the chosen card, resets the other two to the plain background, and rewrites
        // all three flags so that only one stays true.
        ll_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_one.setBackgroundResource(R.mipmap.xuanzhong_bg);
                ll_two.setBackgroundResource(R.mipmap.black_bg);
                ll_three.setBackgroundResource(R.mipmap.black_bg);
                one_year = true;
                three_month = false;
                one_month = false;
            }
        });
    }
    //选择三个月会员
    private void onClickTwo() {
        ll_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_one.setBackgroundResource(R.mipmap.black_bg);
                ll_two.setBackgroundResource(R.mipmap.xuanzhong_bg);
                ll_three.setBackgroundResource(R.mipmap.black_bg);
                one_year = false;
                three_month = true;
                one_month = false;
            }
        });
    }
    private void onClickThree() {
        ll_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_one.setBackgroundResource(R.mipmap.black_bg);
                ll_two.setBackgroundResource(R.mipmap.black_bg);
                ll_three.setBackgroundResource(R.mipmap.xuanzhong_bg);
                one_year = false;
                three_month = false;
                one_month = true;
            }
        });
    }

    @Override
    public boolean isShowBannerAd() {
        return false;
    }

    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return false;
    }

    /**
     * Base-class hook for the payment result. super runs first; then, on success, a toast is shown
     * and the string "paySuccess" is posted on the default EventBus for subscribers that take
     * String events.
     */
    @Override
    public void setAlipaySuccess(boolean alipaySuccessState) {
        super.setAlipaySuccess(alipaySuccessState);
        if (alipaySuccessState){
            ToastUtils.show("支付成功");
            EventBus.getDefault().post("paySuccess");
        }
    }
}
