/*
 * Builds the profile and settings tab. It shows the signed-in account, avatar and membership
 * expiry through bound fields on the shared view model, and connects each settings row to a
 * screen, dialog or view-model action. User data arrives two ways: through the base class's
 * setUserData callback and through the "userModelData" event bus channel. Each visible change
 * pulls fresh data with viewModel.getUserInfo(). loadingDialog stays null until initData has run,
 * and the backup row passes that dialog on.
 */
package com.peldevik.days.ui.fragment;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevik.days.BR;
import com.peldevik.days.R;
import com.peldevik.days.databinding.FragmentMineBinding;
import com.peldevik.days.ui.viewmodel.MianViewModel;
import com.peldevik.days.util.ActivityUtil;
import com.peldevik.days.util.AppUpdateUtils;
import com.peldevik.days.util.CommemorateDaoUtils;
import com.peldevik.days.util.TimeUtil;
import com.peldevik.days.view.LoadingDialog;
import com.zalrotia.adcommon.base.BaseFragment;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.login.UserModel;
import com.zalrotia.adcommon.login.UserUtil;
import com.zalrotia.adcommon.ui.activity.FeedBackActivity;
import com.zalrotia.adcommon.ui.activity.WebViewActivity;
import com.zalrotia.adcommon.util.AndroidShareUtils;
import com.zalrotia.adcommon.util.AppUtils;
import com.zalrotia.adcommon.util.JumpUtils;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;
import com.zalrotia.adcommon.util.ToastUtils;
import com.zalrotia.adcommon.view.SureDialog;

public class MineFragment extends BaseFragment<FragmentMineBinding, MianViewModel> {

    /**
     * Created on the first customer-service tap and reused on later taps.
     */
    private JumpUtils jumpUtils;

    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    /**
     * Returns false, as the native and banner switches do; the two reward callbacks that follow do
     * nothing.
     */
    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return false;
    }

    @Override
    public boolean isShowBannerAd() {
        return false;
    }

    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    /**
     * Plain factory; no arguments are placed in a bundle.
     */
    public static MineFragment newStance() {
        MineFragment mineFragment = new MineFragment();
        return mineFragment;
    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }



    /**
     * Fills the bound profile fields from the server record. The account label uses uname and
     * falls back to mobile only when uname is null, and the same value is saved under the
     * "dayPhone" preference. Membership status comes from SharedPreferencesUtil.isVip() rather
     * than from the record, while the expiry text is built from the record's expireDate with the
     * TimeUtil.TIME pattern.
     */
    @Override
    public void setUserData(UserModel.DataBean data) {
        super.setUserData(data);
        viewModel.userData.set(data);
        if (data.getUname()==null){
            viewModel.account.set(data.getMobile());
            SharedPreferencesUtil.setParam("dayPhone",data.getMobile());
        }else {
            viewModel.account.set(data.getUname());
            SharedPreferencesUtil.setParam("dayPhone",data.getUname());
        }
        viewModel.picUrl.set(data.getIconImg());//加载头像
        viewModel.isVip.set(SharedPreferencesUtil.isVip());

        // vipTime is only written for members; for non-members it keeps whatever value it held
        // before.
        if (viewModel.isVip.get()) {
            viewModel.vipTime.set("到期时间:"+TimeUtil.timeStamp2Date(data.getExpireDate(), TimeUtil.TIME));
            if (data.getUserLevel() == 1) {
            } else if (data.getUserLevel() == 2) {
            } else if (data.getUserLevel() == 3) {
            }
        }
    }

    /**
     * A successful payment re-fetches user info so the membership fields refresh; a failed payment
     * changes nothing here.
     */
    @Override
    public void setAlipaySuccess(boolean alipaySuccessState) {
        super.setAlipaySuccess(alipaySuccessState);
        if (alipaySuccessState) {
            viewModel.getUserInfo();
        }
    }



    /**
     * Logging out also clears isVip so member state is not shown; logging in leaves isVip for
     * setUserData to fill.
     */
    @Override
    public void setLoginState(boolean loginState) {
        super.setLoginState(loginState);
        viewModel.isLogin.set(loginState);
        if (!loginState) {
            viewModel.isVip.set(false);
        }
    }

    /**
     * Created in initData and handed to the view model by the backup row.
     */
    private LoadingDialog loadingDialog;
    /**
     * Account deletion confirmation, built on the first tap and shown again on later taps.
     */
    private SureDialog sureDialog;
    /**
     * Each time the tab becomes visible it requests user info again and sets the inherited isFirst
     * flag.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible){
            isFirst = true;
            viewModel.getUserInfo();
        }
    }

    /**
     * Built in initData and handed to the view model through commemorateDaoUtilsObservableField.
     */
    private CommemorateDaoUtils commemorateDaoUtils;

    @Override
    public void initData() {
        super.initData();
        commemorateDaoUtils = new  CommemorateDaoUtils(getContext());
        loadingDialog = new LoadingDialog(getContext(),"备份中...");
        viewModel.commemorateDaoUtilsObservableField.set(commemorateDaoUtils);
        binding.nowVersion.setText(AppUtils.getVersionName(getContext()));

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Profile updates posted on this channel reach the fragment while its lifecycle is active.
        // Here account is set from uname alone, without the mobile fallback used in setUserData.
        LiveDataBus.get().with("userModelData", UserModel.DataBean.class).observe(this, new Observer<UserModel.DataBean>() {
            @Override
            public void onChanged(@Nullable UserModel.DataBean dataBean) {
                viewModel.userData.set(dataBean);

                viewModel.account.set(dataBean.getUname());
                viewModel.picUrl.set(dataBean.getIconImg());//加载头像

            }
        });

                binding.keufuCenter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(jumpUtils==null){
                            jumpUtils = new JumpUtils(getContext());
                        }
                        jumpUtils.jumpQQ();
                    }
                });

                binding.feedBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(FeedBackActivity.class);
                    }
                });
                binding.yisizhence.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //隐私政策
                        Intent intent = new Intent(getActivity(),WebViewActivity.class);
                        intent.putExtra("title",getResources().getString(R.string.privacy_policy));
                        intent.putExtra("url","http://www.app-site.example/yinsimoban_jinianri.html");
                        startActivity(intent);

                    }
                });
                binding.userXieyi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //用户协议
                        Intent intent = new Intent(getActivity(),WebViewActivity.class);
                        intent.putExtra("title",getResources().getString(R.string.user_agreement));
                        intent.putExtra("url","http://www.app-site.example/yonghu_xieyi.html");
                        startActivity(intent);

                    }
                });
                binding.systemYisi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //进入系统权限设置
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        // Uri.fromParts builds a package:<name> URI, so the system app details
                        // screen opens for this app.
                        intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                        startActivity(intent);
                    }
                });
                binding.goodCommtent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //好评
                        AndroidShareUtils.goToMarket(getActivity());

                    }
                });
                binding.versionUpdate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Posts true on the "updateApp" channel for any listeners, then runs the
                        // update check with its second argument set to true.
                        LiveDataBus.get()
                                .with("updateApp", Boolean.class)
                                .postValue(true);
                        AppUpdateUtils.update(getContext(),true);

                    }
                });

                binding.centerUser.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtil.start("/days/UserCenterActivity");

                    }
                });

                binding.copyData.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                          // Hands over the loading dialog created in initData together with the
                          // backup request.
                          viewModel.upData(loadingDialog);

                    }
                });


                LiveDataBus.get().with("newOpen", Boolean.class).observe(this, new   Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean aBoolean) {
                        viewModel.isOpen.set(aBoolean);
                    }
                });

                // Any value the view model posts turns the password switch off; the posted object
                // itself is ignored.
                viewModel.passwordLiveData.observe(this, new Observer<MianViewModel>() {
                    @Override
                    public void onChanged(@Nullable MianViewModel mianViewModel) {
                        binding.passwordSw.setChecked(false);
                    }
                });

                binding.zhuxiaoRel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without a login, the tap only shows a toast and returns, so the dialog
                        // is never built.
                        if (!SharedPreferencesUtil.isLogin()){
                            ToastUtils.show("未登录");
                            return;
                        }

                        if (sureDialog==null){
                            sureDialog = new SureDialog(getContext(), "注销用户后,当前用户数据全部删除，且不可找回和恢复","取消","确定", "确定注销吗？").addItemListener(new SureDialog.ItemListener() {
                                @Override
                                public void onClickSure() {
                                    UserUtil.UserClean();

                                }

                                @Override
                                public void onClickCanel() {

                                }
                            });
                        }
                        sureDialog.show();
                    }
                });





    }





}
