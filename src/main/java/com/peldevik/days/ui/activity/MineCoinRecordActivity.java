/*
 * Shows the coin balance and the earnings list. The balance passed as the coinNumber extra is
 * displayed at once. getUseCoin and getRechargeCoin then ask the view model to load the balance
 * and the records again.
 */
package com.peldevik.days.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.peldevik.days.BR;
import com.peldevik.days.R;
import com.peldevik.days.app.ArouterData;
import com.peldevik.days.app.ArouterPath;
import com.peldevik.days.databinding.ActivityMineCoinRecordBinding;
import com.peldevik.days.ui.viewmodel.MianViewModel;
import com.zalrotia.adcommon.base.BaseActivity;

/**
 * 金币明细: the balance (extra coinNumber, then refreshed from the server) and the list of earnings.
 */
@Route(path = ArouterPath.mine_coin_record_activity)
public class MineCoinRecordActivity extends BaseActivity<ActivityMineCoinRecordBinding, MianViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mine_coin_record;
    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Falls back to 0 when the caller sends no extra, so the balance reads 0 until the reload
        // returns.
        viewModel.coinNumber.set(getIntent().getIntExtra(ArouterData.coinNumber, 0));
        viewModel.getUseCoin();
        viewModel.getRechargeCoin();
    }
}
