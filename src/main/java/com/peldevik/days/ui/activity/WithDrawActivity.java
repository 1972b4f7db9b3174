package com.peldevik.days.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.peldevik.days.BR;
import com.peldevik.days.R;
import com.peldevik.days.app.ArouterData;
import com.peldevik.days.app.ArouterPath;
import com.peldevik.days.databinding.ActivityWithdrawBinding;
import com.peldevik.days.ui.viewmodel.MianViewModel;
import com.peldevik.days.view.LoadingDialog;
import com.zalrotia.adcommon.base.BaseActivity;

/**
 * 提现: withdraws the amount chosen on MineCoinActivity to an Alipay account. The extras come as
 * withDrawClick sends them: coinNumber is the amount in coins, rechargeCny the yuan shown, userName
 * the key under which the day of the withdrawal is stored.
 */
@Route(path = ArouterPath.with_draw_activity)
public class WithDrawActivity extends BaseActivity<ActivityWithdrawBinding, MianViewModel> {

    /**
     * Returns the layout that the base class inflates through data binding.
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_withdraw;
    }

    @Override
    public int initVariableId() {
        // This is the view model's variable id in the layout, so the binding can see amount,
        // cnyString and the other fields.
        return BR.baseViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // getStringExtra gives null for a missing extra, so the field is then null. The values go
        // through as strings and are not parsed.
        viewModel.amount.set(getIntent().getStringExtra(ArouterData.coinNumber));
        viewModel.cnyString.set(getIntent().getStringExtra(ArouterData.rechargeCny));
        viewModel.userName.set(getIntent().getStringExtra(ArouterData.userName));
        // type 0 = 提现; withDraw then stores the day, refreshes the coins and opens the records
        viewModel.type.set(0);
        viewModel.isWithDraw.set(true);
        // The dialog is built with this activity as its context. The view model receives it
        // through the observable field.
        viewModel.dialogObservableField.set(new LoadingDialog(this, "提现中..."));
    }
}
