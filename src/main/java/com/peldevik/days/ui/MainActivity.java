/*
 * Hosts a ViewPager of fragments switched by a bottom RadioGroup. initData reads preferences, may
 * open the gesture screen over this one, fills the view model, builds the pages and then restores
 * the saved background name. Whether the money page exists is fixed once in initData and shifts
 * the index of the last page, which the radio handler must follow. The background name is shared
 * between the LiveDataBus observer, which updates it, and the radio handler, which reapplies it
 * when a light tab is chosen.
 */
package com.peldevik.days.ui;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.peldevik.days.BR;
import com.peldevik.days.R;
import com.peldevik.days.app.ArouterPath;
import com.peldevik.days.adapter.MainPageAdapter;
import com.peldevik.days.databinding.ActivityMainBinding;
import com.peldevik.days.ui.fragment.HomeFragment;
import com.peldevik.days.ui.fragment.MineFragment;
import com.peldevik.days.ui.fragment.MoneyFragment;
import com.peldevik.days.ui.fragment.WishFragment;
import com.peldevik.days.ui.fragment.ZhuTiFragment;
import com.peldevik.days.ui.viewmodel.MianViewModel;
import com.peldevik.days.util.ActivityUtil;
import com.peldevik.days.util.AppUpdateUtils;
import com.zalrotia.adcommon.app.Contants;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;
import com.zalrotia.adcommon.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers this activity with ARouter under this path, so it can be started by path as
 * ActivityUtil does for other screens.
 */
@Route(path = "/days/MainActivity")
public class MainActivity extends BaseActivity<ActivityMainBinding, MianViewModel> {

    /**
     * Read once in initData; initFragment and the mine-tab case both depend on it, so changing the
     * preference later has no effect until the activity is rebuilt.
     */
    private boolean isShowMoney;//是否展示赚钱
    /**
     * List order is page order: home 0, wish 1, theme 2, then money 3 if shown, and mine last.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Kept so the home and wish tabs can put the last background back after the theme, money or
     * mine tabs have been shown.
     */
    private String bgName;
    /**
     * The bgName observer applies an incoming name only while this equals 0.
     */
    private int postionItme = 0;//当前所在的页面
    /**
     * Time of the previous back press, starting at 0 so the first press never exits.
     */
    private long mExitTime;

    @Override
    public void initData() {
        super.initData();
        // 手势密码已开启: the gesture screen opens over this one first
        if ((boolean) SharedPreferencesUtil.getParam(Contants.IS_NEED_TO_ORTHER_ACTIVITY, false)) {
            ActivityUtil.start(ArouterPath.gesture_login_activity);
        }
        // Must be read before initFragment runs below, because initFragment decides from it
        // whether to add the money page.
        isShowMoney = (boolean) SharedPreferencesUtil.getParam("showMoney", false);
        viewModel.isShowMoney.set(isShowMoney);
        binding.buttonLl.makeMonneyRb.setVisibility(isShowMoney ? View.VISIBLE : View.GONE);
        // Posts false on the updateApp channel before the update check starts.
        LiveDataBus.get().with("updateApp", Boolean.class)
                .postValue(false);
        AppUpdateUtils.update(this, false);
        ImmersionBar.with(this).reset()
                .transparentStatusBar()//透明状态栏
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
        initFragment();
        // Falls back to "shan/a/big.png" when no background has been saved, and pushes the name to
        // the view model for the layout.
        bgName = (String) SharedPreferencesUtil.getParam("bgName", "shan/a/big.png");
        viewModel.bgName.set(bgName);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Bound to this activity's lifecycle, so updates stop when it is destroyed; storing the
        // name in bgName lets the radio handler reapply it later.
        LiveDataBus.get().with("bgName", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String s) {
                        if (postionItme == 0) {
                            bgName = s;
                            viewModel.bgName.set(s);
                        }

                    }
                });
    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }

    @Override
    public void setAlipaySuccess(boolean alipaySuccessState) {
        super.setAlipaySuccess(alipaySuccessState);
    }

    @Override
    public boolean isShowBannerAd() {
        // Both ad switches come from preferences and default to false when the key is absent.
        return (Boolean) SharedPreferencesUtil.getParam("jiNianRiBannerAd", false);
    }

    @Override
    public boolean isShowNativeAd() {
        return (Boolean) SharedPreferencesUtil.getParam("jiNianRiNativeAd", false);
    }

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        // Always false, whatever the preferences hold.
        return false;
    }

    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateFallCall() {
        super.onStimulateFallCall();
    }

    @Override
    public void onBackPressed() {
        // Exits only when two presses fall within 2000 ms: a press at 10000 ms stores that time
        // and shows the toast, a press at 11500 ms gives 1500 and exits, while one at 12500 ms
        // gives 2500, shows the toast again and stores the new time.
        if (System.currentTimeMillis() - mExitTime < 2000) {
            super.onBackPressed();
        } else {
            mExitTime = System.currentTimeMillis();
            ToastUtils.show("再按一次返回键退出应用");
        }
    }

    private void initFragment() {
        fragments.add(HomeFragment.newStance());
        fragments.add(WishFragment.newStance());
        fragments.add(ZhuTiFragment.newStance());
        if (isShowMoney) {
            fragments.add(MoneyFragment.newInstance());
        }
        fragments.add(MineFragment.newStance());
        // The adapter receives the list as built, so pages keep the order of the adds above.
        MainPageAdapter mainPageAdapter = new MainPageAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(mainPageAdapter);
        binding.viewPager.setCurrentItem(0);
        // A limit of 5 covers every page on either side of the current one, since there are at
        // most five, so switching tabs does not rebuild any fragment.
        binding.viewPager.setOffscreenPageLimit(5);
        // The listener is attached only after the pager has its adapter, so every setCurrentItem
        // call in it targets existing pages.
        initRadioGroup();
    }

    private void initRadioGroup() {
        binding.buttonLl.mainRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    // Home and wish share a style: the checked button is bright, the others
                    // dimmed, the bar transparent; the saved background is reapplied and isHome
                    // set true.
                    case R.id.home_rb:
                        binding.viewPager.setCurrentItem(0);
                        binding.buttonLl.makeMonneyRb.setTextColor(getResources().getColor(R.color.color_80FFFFFF));
                        binding.buttonLl.xinyuanRb.setTextColor(getResources().getColor(R.color.color_80FFFFFF));
                        binding.buttonLl.homeRb.setTextColor(getResources().getColor(R.color.color_FEFEFE));
                        binding.buttonLl.zhutiRb.setTextColor(getResources().getColor(R.color.color_80FFFFFF));
                        binding.buttonLl.mineRb.setTextColor(getResources().getColor(R.color.color_80FFFFFF));
                        binding.buttonLl.mainRg.setBackgroundColor(getResources().getColor(R.color.color_00FFFFFF));
                        viewModel.bgName.set(bgName);
                        viewModel.isHome.set(true);
                        break;
                    case R.id.xinyuan_rb:
                        binding.viewPager.setCurrentItem(1);
                        binding.buttonLl.xinyuanRb.setTextColor(getResources().getColor(R.color.color_FEFEFE));
                        binding.buttonLl.makeMonneyRb.setTextColor(getResources().getColor(R.color.color_80FFFFFF));
                        binding.buttonLl.homeRb.setTextColor(getResources().getColor(R.color.color_80FFFFFF));
                        binding.buttonLl.zhutiRb.setTextColor(getResources().getColor(R.color.color_80FFFFFF));
                        binding.buttonLl.mineRb.setTextColor(getResources().getColor(R.color.color_80FFFFFF));
                        binding.buttonLl.mainRg.setBackgroundColor(getResources().getColor(R.color.color_00FFFFFF));
                        viewModel.bgName.set(bgName);
                        viewModel.isHome.set(true);
                        break;
                    // Theme, money and mine share the opposite style: dark text on a white bar,
                    // with isHome set false.
                    case R.id.zhuti_rb:
                        binding.viewPager.setCurrentItem(2);
                        binding.buttonLl.xinyuanRb.setTextColor(getResources().getColor(R.color.color_A5A5A5));
                        binding.buttonLl.homeRb.setTextColor(getResources().getColor(R.color.color_A5A5A5));
                        binding.buttonLl.zhutiRb.setTextColor(getResources().getColor(R.color.color_000000));
                        binding.buttonLl.mineRb.setTextColor(getResources().getColor(R.color.color_A5A5A5));
                        binding.buttonLl.makeMonneyRb.setTextColor(getResources().getColor(R.color.color_A5A5A5));
                        binding.buttonLl.mainRg.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
                        viewModel.isHome.set(false);
                        break;
                    // Index 3 is the money page only when isShowMoney is true; otherwise this
                    // button is hidden by initData.
                    case R.id.make_monney_rb:
                        binding.viewPager.setCurrentItem(3);
                        binding.buttonLl.xinyuanRb.setTextColor(getResources().getColor(R.color.color_A5A5A5));
                        binding.buttonLl.homeRb.setTextColor(getResources().getColor(R.color.color_A5A5A5));
                        binding.buttonLl.zhutiRb.setTextColor(getResources().getColor(R.color.color_A5A5A5));
                        binding.buttonLl.mineRb.setTextColor(getResources().getColor(R.color.color_A5A5A5));
                        binding.buttonLl.makeMonneyRb.setTextColor(getResources().getColor(R.color.color_000000));
                        binding.buttonLl.mainRg.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
                        viewModel.isHome.set(false);
                        break;
                    case R.id.mine_rb:
                        // The mine page is last, so its index depends on whether the money page
                        // was added: 4 with it, 3 without.
                        if (isShowMoney) {
                            binding.viewPager.setCurrentItem(4);
                        } else {
                            binding.viewPager.setCurrentItem(3);
                        }
                        binding.buttonLl.xinyuanRb.setTextColor(getResources().getColor(R.color.color_A5A5A5));
                        binding.buttonLl.makeMonneyRb.setTextColor(getResources().getColor(R.color.color_A5A5A5));
                        binding.buttonLl.homeRb.setTextColor(getResources().getColor(R.color.color_A5A5A5));
                        binding.buttonLl.zhutiRb.setTextColor(getResources().getColor(R.color.color_A5A5A5));
                        binding.buttonLl.mineRb.setTextColor(getResources().getColor(R.color.color_000000));
                        viewModel.isHome.set(false);
                        break;
                }
            }
        });
    }
}
