/*
 * Row model for a coin record list that only carries one WithDrawModel.DataBean for the layout to
 * bind, with no commands.
 */
package com.peldevik.days.ui.viewmodel.itemviewmodel;

import android.support.annotation.NonNull;

import com.peldevik.days.ui.viewmodel.MianViewModel;
import com.zalrotia.adcommon.base.ItemViewModel;
import com.zalrotia.adcommon.login.WithDrawModel;

public class CoinRecordItemViewModel extends ItemViewModel<MianViewModel> {

    public WithDrawModel.DataBean dataBean;

    public CoinRecordItemViewModel(@NonNull MianViewModel viewModel, WithDrawModel.DataBean dataBean) {
        super(viewModel);
        this.dataBean = dataBean;
    }
}
