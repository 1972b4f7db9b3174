package com.peldevik.days.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.peldevik.days.BR;
import com.peldevik.days.R;
import com.peldevik.days.app.ArouterPath;
import com.peldevik.days.databinding.ActivityLoginBinding;
import com.peldevik.days.ui.viewmodel.MianViewModel;
import com.peldevik.days.view.LoadingDialog;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

/**
 * 登录: account and password are bound to the view model; toLoginClick checks them and closes
 * the screen once the server accepts them, the two links open register and reset password.
 */
@Route(path = ArouterPath.login_activity)
public class LoginActivity extends BaseActivity<ActivityLoginBinding, MianViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // UserUtil shows it while the request runs
        viewModel.loadingDialogObservableField.set(new LoadingDialog(this, "登录中..."));
    }

    @Override
    public void finish() {
        // the older version's "more" screen reads its login result from "index" (100 = logged in)
        if (SharedPreferencesUtil.isLogin()) {
            // The result is set only after a successful login; otherwise the caller gets the
            // default RESULT_CANCELED. It must be set before super.finish() to be delivered.
            setResult(RESULT_OK, new Intent().putExtra("index", 100));
        }
        super.finish();
    }
}
