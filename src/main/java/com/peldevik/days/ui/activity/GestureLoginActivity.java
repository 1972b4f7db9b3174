package com.peldevik.days.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.peldevik.days.BR;
import com.peldevik.days.R;
import com.peldevik.days.app.ArouterData;
import com.peldevik.days.app.ArouterPath;
import com.peldevik.days.databinding.ActivityGestureLoginBinding;
import com.peldevik.days.ui.viewmodel.MianViewModel;
import com.peldevik.days.util.ActivityUtil;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;
import com.zalrotia.adcommon.util.ToastUtils;

/**
 * 手势密码验证: shown over the main screen at start while the lock is on. The stored gesture
 * opens the app; "forgot" verifies the phone by SMS code on the reset screen, which clears the
 * lock.
 */
@Route(path = ArouterPath.gesture_login_activity)
public class GestureLoginActivity extends BaseActivity<ActivityGestureLoginBinding, MianViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gesture_login;
    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a match with the stored "gesture" closes this screen, which uncovers the
                // main screen beneath.
                if (binding.gesturePad.getGesture().equals(SharedPreferencesUtil.getParam("gesture", ""))) {
                    finish();
                } else {
                    // On a wrong gesture the pad is cleared for another try and the screen stays.
                    binding.gesturePad.clear();
                    ToastUtils.show("手势密码错误");
                }
            }
        });
        binding.forgetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isResetPassword=true tells the reset screen to clear the lock after the SMS code
                // alone, with no new password.
                ActivityUtil.start(ArouterPath.reset_password_activity, ArouterData.isResetPassword, true);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // back leaves the app instead of uncovering the locked main screen
        finishAffinity();
    }
}
