/*
 * Opens by ARouter path, binds a MianViewModel into activity_withdraw_record under baseViewModel
 * and asks that view model to fetch the withdrawal records.
 */
package com.peldevik.days.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.peldevik.days.BR;
import com.peldevik.days.R;
import com.peldevik.days.app.ArouterPath;
import com.peldevik.days.databinding.ActivityWithdrawRecordBinding;
import com.peldevik.days.ui.viewmodel.MianViewModel;
import com.zalrotia.adcommon.base.BaseActivity;

/**
 * 提现记录: the user's withdrawals, or the empty state when there are none.
 */
@Route(path = ArouterPath.with_draw_record_activity)
public class WithDrawRecordActivity extends BaseActivity<ActivityWithdrawRecordBinding, MianViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_withdraw_record;
    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // This runs in initData, after BaseActivity has created the view model and set it on the
        // binding, so whatever it loads goes to a layout that is already bound to it.
        viewModel.getWithDrawRecordList();
    }
}
