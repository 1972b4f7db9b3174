package com.peldevik.days.ui.activity;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.peldevik.days.BR;
import com.peldevik.days.R;
import com.peldevik.days.app.ArouterData;
import com.peldevik.days.app.ArouterPath;
import com.peldevik.days.databinding.ActivityThemBinding;
import com.peldevik.days.ui.viewmodel.MianViewModel;
import com.zalrotia.adcommon.base.BaseActivity;

/**
 * 选择图片: the theme grid by category, as on the theme tab. Opened with choseThem=true from the add
 * dialogs, a tap hands the picture back on bus "choseThem" (paid ones only with VIP, see
 * ZhuTiItemViewModel).
 */
@Route(path = ArouterPath.them_activity)
public class ThemActivity extends BaseActivity<ActivityThemBinding, MianViewModel> {

    /**
     * titles and buttons are parallel arrays. buttons[i] loads category titles[i], so both need
     * the same order and length.
     */
    private String[] titles = {"shan", "tiankong", "dahai", "shamo", "jingwu", "ziran"};
    private int[] buttons = {R.id.shan_rb, R.id.tiankong_rb, R.id.dahai_rb, R.id.shamo_rb, R.id.jingwu_rb, R.id.ziran_rb};

    @Autowired(name = ArouterData.choseThem)
    boolean choseThem;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_them;
    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The injection has to run before choseThem is read. It stays false when the extra is
        // missing, and then a tap does not hand a picture back.
        ARouter.getInstance().inject(this);
        viewModel.choseThem.set(choseThem);
        // Only the asset pictures are offered here: an own photo is the theme tab's (background) job.
        binding.allRb.setVisibility(View.GONE);
        // The first category is loaded at start, without waiting for a check change.
        viewModel.getList(this, titles[0]);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.zhutiRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // A checked id that is not in buttons, such as the hidden allRb, loads nothing.
                for (int i = 0; i < buttons.length; i++) {
                    if (buttons[i] == checkedId) {
                        viewModel.getList(ThemActivity.this, titles[i]);
                    }
                }
            }
        });
    }
}
