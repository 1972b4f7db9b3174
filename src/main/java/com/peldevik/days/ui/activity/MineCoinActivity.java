package com.peldevik.days.ui.activity;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.peldevik.days.BR;
import com.peldevik.days.R;
import com.peldevik.days.app.ArouterData;
import com.peldevik.days.app.ArouterPath;
import com.peldevik.days.databinding.ActivityMineCoinBinding;
import com.peldevik.days.ui.viewmodel.MianViewModel;
import com.zalrotia.adcommon.app.LiveBusConfig;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.bus.LiveDataBus;

import java.math.BigDecimal;

/**
 * 金币兑换: the balance (extra coinNumber, then refreshed from the server) and the amounts to pick;
 * withDrawClick goes on to WithDrawActivity when the balance covers the amount and no withdrawal was
 * made today.
 */
@Route(path = ArouterPath.mine_coin_activity)
public class MineCoinActivity extends BaseActivity<ActivityMineCoinBinding, MianViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mine_coin;
    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The passed balance shows at once, or 0 when the extra is missing. getUseCoin then
        // replaces it with the server's value.
        viewModel.coinNumber.set(getIntent().getIntExtra(ArouterData.coinNumber, 0));
        viewModel.getUseCoin();
        viewModel.hasWithDraw();
        // There are six amount buttons. Each tap first resets all six backgrounds, so only one
        // looks chosen at a time.
        final TextView[] amounts = {binding.oneTv, binding.twoTv, binding.thereTv, binding.fourTv, binding.fiveTv, binding.sixTv};
        for (final TextView amount : amounts) {
            amount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (TextView other : amounts) {
                        other.setBackgroundResource(R.drawable.vip_unnchose_shape);
                    }
                    amount.setBackgroundResource(R.drawable.vip_chose_shape);
                    // The "元" suffix is stripped so BigDecimal can parse the label. For example,
                    // "0.3元" becomes "0.3".
                    choseAmount(amount.getText().toString().replace("元", ""));
                }
            });
        }
    }

    /**
     * The button's yuan in coins (10000 to 1 yuan) becomes the amount; rechargeCny shows the yuan,
     * or 余额不足 when the balance does not cover it.
     */
    private void choseAmount(String cny) {
        // BigDecimal keeps decimal yuan exact. For example, "0.3" × 10000 gives 3000 coins, where
        // a double could round it down to 2999 via intValue.
        int coins = new BigDecimal(cny).multiply(new BigDecimal(10000)).intValue();
        viewModel.amount.set(String.valueOf(coins));
        // isCanWithDraw must be set before the next line, which reads it. For example, a balance
        // of 2500 against 3000 coins gives false and shows 余额不足.
        viewModel.isCanWithDraw.set(viewModel.coinNumber.get() >= coins);
        viewModel.rechargeCny.set(viewModel.isCanWithDraw.get() ? cny : "余额不足");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // posted by WithDrawActivity: the balance and today's withdrawal are read again
        LiveDataBus.get().with(LiveBusConfig.refeshCoin, String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                viewModel.getUseCoin();
                viewModel.hasWithDraw();
            }
        });
    }
}
