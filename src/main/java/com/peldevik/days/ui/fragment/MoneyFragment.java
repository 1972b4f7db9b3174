/*
 * Runs the coin rewards tab. A daily check-in button credits 100 coins at once, and a video button
 * credits adPrice once a rewarded ad has been watched. Each button writes amount, type and addType
 * into the shared view model before withDraw is called, so the reward call depends on those fields
 * being set first. Bus channels for login, user data and coin refresh keep the balance and
 * check-in state current. Each visible change reloads the ad price, login state, check-in status
 * and coin count.
 */
package com.peldevik.days.ui.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevik.days.BR;
import com.peldevik.days.R;
import com.peldevik.days.databinding.FragmentMoneyBinding;
import com.peldevik.days.ui.viewmodel.MianViewModel;
import com.peldevik.days.util.ActivityUtil;
import com.zalrotia.adcommon.base.BaseFragment;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.login.UserModel;
import com.zalrotia.adcommon.login.UserUtil;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;
import com.zalrotia.adcommon.util.ToastUtils;

public class MoneyFragment extends BaseFragment<FragmentMoneyBinding, MianViewModel> {

    /**
     * Read from preferences on each visible change, defaulting to "250"; it is used as the reward
     * amount for the video button.
     */
    private String adPrice;


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_money;
    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }

    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    /**
     * The only ad switch this tab turns on; it enables the rewarded video used by the second
     * button.
     */
    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return true;
    }

    @Override
    public boolean isShowBannerAd() {
        return false;
    }

    @Override
    public void onStimulateSuccessCall() {

    }

    /**
     * Runs when the rewarded ad is dismissed after success. amount and addType still hold what the
     * video button set (adPrice and 2), so withDraw credits the ad reward.
     */
    @Override
    public void onStimulateSuccessDissmissCall() {
        ToastUtils.show("领取奖励");
        viewModel.type.set(1);
        viewModel.withDraw();
    }

    public static MoneyFragment newInstance() {
        MoneyFragment moneyFragment = new MoneyFragment();
        return moneyFragment;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        binding.seeVideoOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!viewModel.isLogin.get()) {
                    ActivityUtil.start("/days/LoginActivity");
                } else {
                    // isHasQianDao blocks a second check-in on the same day; it is set true below
                    // and refreshed by hasQianDao().
                    if (viewModel.isHasQianDao.get()){
                        ToastUtils.show("今日已签到了,可观看视频领取更多的金币哦");
                    }else {
                        viewModel.amount.set("100");
                        viewModel.type.set(1);
                        viewModel.addType.set(1);
                        viewModel.withDraw();
                        ToastUtils.show("签到成功,观看视频领取更多的金币哦");
                        // Records the check-in time under the current user name.
                        UserUtil.setKey(viewModel.userName.get(), System.currentTimeMillis());
                        viewModel.isHasQianDao.set(true);
                    }

                }

            }
        });
        binding.seeVideoTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!viewModel.isLogin.get()) {
                    ActivityUtil.start("/days/LoginActivity");
                } else {
                    // Only stages the reward fields; the credit happens in
                    // onStimulateSuccessDissmissCall once the ad closes.
                    viewModel.addType.set(2);
                    viewModel.type.set(1);
                    viewModel.amount.set(adPrice);
                    showStimulateAd();
                }

            }
        });
        // Logout zeroes the displayed balance and clears the check-in flag; login fetches the coin
        // count.
        LiveDataBus.get().with("login", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                viewModel.isLogin.set(aBoolean);
                if (aBoolean) {
                    viewModel.getUseCoin();
                } else {
                    viewModel.isHasQianDao.set(false);
                    viewModel.coinNumber.set(0);
                    viewModel.cnyString.set("0");
                }
            }
        });
        LiveDataBus.get().with("userData", UserModel.DataBean.class).observe(this, new Observer<UserModel.DataBean>() {
            @Override
            public void onChanged(@Nullable UserModel.DataBean dataBean) {
                viewModel.hasQianDao();

            }
        });

        LiveDataBus.get().with("refeshCoin", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                viewModel.getUseCoin();

            }
        });


    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            // Example: with no saved "adPrice", the price is "250" and the label shows "+250".
            adPrice = (String) SharedPreferencesUtil.getParam("adPrice","250");
            viewModel.adPrice.set("+"+adPrice);

            viewModel.isLogin.set(SharedPreferencesUtil.isLogin());
            viewModel.hasQianDao();
            viewModel.getUseCoin();
            isFirst = true;
        }

    }
}
