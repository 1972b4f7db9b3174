package com.peldevik.days.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.peldevik.days.BR;
import com.peldevik.days.R;
import com.peldevik.days.app.ArouterData;
import com.peldevik.days.app.ArouterPath;
import com.peldevik.days.databinding.ActivityResetPasswordBinding;
import com.peldevik.days.ui.viewmodel.MianViewModel;
import com.peldevik.days.view.CodeCountDownTimer;
import com.peldevik.days.view.LoadingDialog;
import com.zalrotia.adcommon.base.BaseActivity;

/**
 * 重置密码: "get code" has the server send an SMS code and counts down; toResetPasswordClick
 * checks the code, sets the new password and clears the gesture lock. With the extra
 * isResetPassword (sent by "forgot gesture") there is no new password: the checked code alone
 * clears the lock.
 */
@Route(path = ArouterPath.reset_password_activity)
public class ResetPasswordActivity extends BaseActivity<ActivityResetPasswordBinding, MianViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_reset_password;
    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The extra is read before any click can reach the view model. When it is missing it is
        // false: an ordinary password reset that needs a new password.
        viewModel.isResetPassword.set(getIntent().getBooleanExtra(ArouterData.isResetPassword, false));
        // The dialog is built with this activity as context. It is shown while the code is being
        // checked.
        viewModel.loadingDialogObservableField.set(new LoadingDialog(this, "验证中..."));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The countdown on getCode is bound the same way as on the register screen.
        CodeCountDownTimer.startOnCodeSent(this, viewModel, binding.getCode);
    }
}
