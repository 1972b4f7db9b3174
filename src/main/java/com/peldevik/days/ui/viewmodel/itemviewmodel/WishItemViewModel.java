/*
 * Row model for a wish list: it holds a WishModel, sends delete taps to the shared MianViewModel
 * with the row itself, and opens the wish detail screen on an item tap.
 */
package com.peldevik.days.ui.viewmodel.itemviewmodel;

import android.support.annotation.NonNull;

import com.peldevik.days.model.WishModel;
import com.peldevik.days.ui.viewmodel.MianViewModel;
import com.peldevik.days.util.ActivityUtil;
import com.zalrotia.adcommon.base.ItemViewModel;
import com.zalrotia.adcommon.binding.command.BindingAction;
import com.zalrotia.adcommon.binding.command.BindingCommand;

public class WishItemViewModel extends ItemViewModel<MianViewModel> {

    public WishModel wishModel;

    public BindingCommand deleteClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.deleteWish(WishItemViewModel.this);
        }
    });

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // WishDetailActivity receives this row's model under the "wishModel" key.
            ActivityUtil.start("/days/WishDetailActivity","wishModel",wishModel);
        }
    });

    public WishItemViewModel(@NonNull MianViewModel viewModel, WishModel wishModel) {
        super(viewModel);
        this.wishModel = wishModel;
    }
}
