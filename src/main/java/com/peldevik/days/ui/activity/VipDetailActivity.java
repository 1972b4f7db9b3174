package com.peldevik.days.ui.activity;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.peldevik.days.BR;
import com.peldevik.days.R;
import com.peldevik.days.app.ArouterPath;
import com.peldevik.days.databinding.ActivityVipDetailBinding;
import com.peldevik.days.ui.viewmodel.MianViewModel;
import com.peldevik.days.util.ActivityUtil;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.login.UserUtil;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

/**
 * 会员中心: the three plans and "buy". Buying orders the chosen plan; the payment itself is
 * billing, outside the app, and the server tells whether the order is paid: only then is the user
 * VIP ("alipaySuccess") and the screen closes.
 */
@Route(path = ArouterPath.vipDetail_activity)
public class VipDetailActivity extends BaseActivity<ActivityVipDetailBinding, MianViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_vip_detail;
    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // the name the mine page shows for the account
        viewModel.account.set((String) SharedPreferencesUtil.getParam("dayPhone", ""));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.buyVipLiveData.observe(this, new Observer<MianViewModel>() {
            @Override
            public void onChanged(@Nullable MianViewModel mianViewModel) {
                // vip_name, money and order_month come from the chosen plan.
                UserUtil.alipayOrder(viewModel.vip_name.get(), viewModel.money.get(), viewModel.order_month.get(), VipDetailActivity.this, new UserUtil.CallBack() {
                    @Override
                    public void onSuccess() {
                        // This is reached only after the server reports the order as paid.
                        finish();
                    }

                    @Override
                    public void onFail() {

                    }

                    @Override
                    public void loginFial() {
                        ActivityUtil.start(ArouterPath.login_activity);
                    }
                });
            }
        });
    }
}
