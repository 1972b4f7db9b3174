package com.peldevik.days.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.peldevik.days.BR;
import com.peldevik.days.R;
import com.peldevik.days.app.ArouterPath;
import com.peldevik.days.databinding.ActivityUserCenterBinding;
import com.peldevik.days.ui.viewmodel.MianViewModel;
import com.zalrotia.adcommon.base.BaseActivity;

/**
 * 桌面插件: how to put the anniversary widget on the home screen; opened from the add dialogs and the
 * mine tab. Only the back command is bound.
 */
@Route(path = ArouterPath.user_center_activity)
public class UserCenterActivity extends BaseActivity<ActivityUserCenterBinding, MianViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_center;
    }

    @Override
    public int initVariableId() {
        // The layout binds baseViewModel only for its back command. Nothing else on this screen
        // talks to the view model.
        return BR.baseViewModel;
    }
}
