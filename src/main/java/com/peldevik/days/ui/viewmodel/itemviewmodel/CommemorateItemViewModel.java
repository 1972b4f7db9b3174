/*
 * Row model for a commemoration list: it holds a CommemorateModel, sends delete taps to the shared
 * MianViewModel with the row itself, and opens the detail screen on an item tap.
 */
package com.peldevik.days.ui.viewmodel.itemviewmodel;

import android.support.annotation.NonNull;

import com.peldevik.days.model.CommemorateModel;
import com.peldevik.days.ui.viewmodel.MianViewModel;
import com.peldevik.days.util.ActivityUtil;
import com.zalrotia.adcommon.base.ItemViewModel;
import com.zalrotia.adcommon.binding.command.BindingAction;
import com.zalrotia.adcommon.binding.command.BindingCommand;

public class CommemorateItemViewModel extends ItemViewModel<MianViewModel> {

    public CommemorateModel commemorateModel;

    public BindingCommand deleteClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.deleteCommemorate(CommemorateItemViewModel.this);
        }
    });

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The detail screen receives this row's model under the "commemorateData" key.
            ActivityUtil.start("/days/CommemorateDetailActivity","commemorateData",commemorateModel);
        }
    });

    public CommemorateItemViewModel(@NonNull MianViewModel viewModel, CommemorateModel commemorateModel) {
        super(viewModel);
        this.commemorateModel = commemorateModel;
    }
}
