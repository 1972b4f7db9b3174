package com.peldevik.days.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.peldevik.days.BR;
import com.peldevik.days.R;
import com.peldevik.days.app.ArouterData;
import com.peldevik.days.app.ArouterPath;
import com.peldevik.days.databinding.ActivitySetthemBinding;
import com.peldevik.days.model.ZhuTiModel;
import com.peldevik.days.ui.viewmodel.MianViewModel;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

/**
 * 主题预览: shows the theme's big picture; "设为背景" (setThemClick) makes it the main background,
 * a paid one only for VIP users. isVip carries the theme's free flag (set means no VIP needed).
 */
@Route(path = ArouterPath.set_them_activity)
public class SetThemActivity extends BaseActivity<ActivitySetthemBinding, MianViewModel> {

    @Autowired(name = ArouterData.bigPic)
    ZhuTiModel zhuTiModel;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setthem;
    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The injection has to run before zhuTiModel is read below, or the field is still null.
        ARouter.getInstance().inject(this);
        // bgName is the picture that setThemClick makes the main background.
        viewModel.bgName.set(zhuTiModel.getBigName());
        viewModel.isVip.set(zhuTiModel.isFree());
    }

    @Override
    public boolean isShowBannerAd() {
        // This uses the same banner preference as the anniversary detail screen, false when it was
        // never written.
        return (Boolean) SharedPreferencesUtil.getParam("jiNianRiBannerAd", false);
    }
}
