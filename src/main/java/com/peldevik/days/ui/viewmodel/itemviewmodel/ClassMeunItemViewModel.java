/*
 * Row model for a class menu list, holding its ClassMeunModel and three click commands that hand
 * the work to the shared MianViewModel.
 */
package com.peldevik.days.ui.viewmodel.itemviewmodel;

import android.support.annotation.NonNull;

import com.peldevik.days.model.ClassMeunModel;
import com.peldevik.days.ui.viewmodel.MianViewModel;
import com.zalrotia.adcommon.base.ItemViewModel;
import com.zalrotia.adcommon.binding.command.BindingAction;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.bus.LiveDataBus;

public class ClassMeunItemViewModel extends ItemViewModel<MianViewModel> {
    public ClassMeunModel classMeunModel;
    //点击事件
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A tap selects the row only while the view model is in choosing mode: the model is
            // posted on the "classMeunModel" bus channel and the screen finishes; otherwise the
            // tap does nothing.
            if (viewModel.choseClass.get()) {
                LiveDataBus.get().with("classMeunModel", ClassMeunModel.class).postValue(classMeunModel);
                viewModel.finish();
            }
        }
    });
    public BindingCommand addClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.addClassMeun();
        }
    });

    public BindingCommand itemDeleteClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Passes the row wrapper itself, not just its model, to delectClass.
            viewModel.delectClass(ClassMeunItemViewModel.this);
        }
    });


    public ClassMeunItemViewModel(@NonNull MianViewModel viewModel, ClassMeunModel classMeunModel) {
        super(viewModel);
        this.classMeunModel = classMeunModel;
    }
}
