package com.peldevik.days.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.peldevik.days.BR;
import com.peldevik.days.R;
import com.peldevik.days.app.ArouterPath;
import com.peldevik.days.databinding.ActivityRegistBinding;
import com.peldevik.days.ui.viewmodel.MianViewModel;
import com.peldevik.days.view.CodeCountDownTimer;
import com.peldevik.days.view.LoadingDialog;
import com.zalrotia.adcommon.base.BaseActivity;

/**
 * 注册: "get code" has the server send an SMS code to the account (a phone number) and counts
 * down; registClick then creates the account from account and password and closes the screen.
 */
@Route(path = ArouterPath.regist_activity)
public class RegistActivity extends BaseActivity<ActivityRegistBinding, MianViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_regist;
    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The dialog is built with this activity as context. The view model shows it while the
        // register request runs.
        viewModel.loadingDialogObservableField.set(new LoadingDialog(this, "注册中..."));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // This ties the countdown on the getCode button to this screen's lifecycle. It starts only
        // after the view model reports the code as sent.
        CodeCountDownTimer.startOnCodeSent(this, viewModel, binding.getCode);
    }
}
