/*
 * Row model for a theme grid cell; its click either returns the theme to a waiting screen or opens
 * a preview, depending on the shared view model's choseThem flag.
 */
package com.peldevik.days.ui.viewmodel.itemviewmodel;

import android.support.annotation.NonNull;

import com.peldevik.days.model.ZhuTiModel;
import com.peldevik.days.ui.viewmodel.MianViewModel;
import com.peldevik.days.util.ActivityUtil;
import com.zalrotia.adcommon.base.ItemViewModel;
import com.zalrotia.adcommon.binding.command.BindingAction;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

public class ZhuTiItemViewModel extends ItemViewModel<MianViewModel> {

    //点击事件
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // In choosing mode a free theme, or any theme for a VIP user, is posted on the
            // "choseThem" bus channel and the screen finishes; a paid theme for a non-VIP opens
            // the VIP screen instead. Outside choosing mode every tap opens SetThemActivity with
            // the model under "bigPic", the key the crop flow in ZhuTiFragment also uses.
            if (viewModel.choseThem.get()) {
                if (zhuTiModel.isFree()) {
                    LiveDataBus.get().with("choseThem", ZhuTiModel.class).postValue(zhuTiModel);
                    viewModel.finish();
                } else {
                    if (SharedPreferencesUtil.isVip()) {
                        LiveDataBus.get().with("choseThem", ZhuTiModel.class).postValue(zhuTiModel);
                        viewModel.finish();
                    } else {
                        ActivityUtil.start("/days/VipDetailActivity");
                    }
                }
            } else {
                ActivityUtil.start("/days/SetThemActivity", "bigPic",zhuTiModel);
            }
        }
    });

    public ZhuTiModel zhuTiModel;

    public ZhuTiItemViewModel(@NonNull MianViewModel viewModel, ZhuTiModel zhuTiModel) {
        super(viewModel);
        this.zhuTiModel = zhuTiModel;
    }
}
