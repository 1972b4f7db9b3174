/*
 * Shows and edits one stored anniversary that the router passes in as commemorateData. initData
 * injects it, copies each of its fields into the shared MianViewModel and sets
 * isUpdateCommemorate, so the add dialog opens filled in and acts as an edit. Two view-model
 * events drive the screen. addCommemorateLiveData opens that dialog. choseTimeLiveData opens the
 * date picker, and a valid pick writes timeString and dateString back into the same view model
 * that the dialog reads.
 */
package com.peldevik.days.ui.activity;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.TimePickerView;
import com.peldevik.days.BR;
import com.peldevik.days.R;
import com.peldevik.days.app.ArouterData;
import com.peldevik.days.app.ArouterPath;
import com.peldevik.days.databinding.ActivityCommemorateDetailBinding;
import com.peldevik.days.model.CommemorateModel;
import com.peldevik.days.ui.viewmodel.MianViewModel;
import com.peldevik.days.util.CommemorateDaoUtils;
import com.peldevik.days.util.TimeUtil;
import com.peldevik.days.view.AddCommeorateDialog;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;
import com.zalrotia.adcommon.util.ToastUtils;

import java.util.Date;

/**
 * 纪念日详情: one anniversary (title, date, day count, picture). Edit opens the add dialog filled in
 * (isUpdateCommemorate), whose save (sureClick) updates the stored row and posts
 * "updateCommeorateModel" for the home list.
 */
@Route(path = ArouterPath.commemorate_detail_activity)
public class CommemorateDetailActivity extends BaseActivity<ActivityCommemorateDetailBinding, MianViewModel> {

    @Autowired(name = ArouterData.commemorateData)
    CommemorateModel commemorateModel;
    private AddCommeorateDialog addCommeorateDialog;
    private TimePickerView pvTime;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_commemorate_detail;
    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Must come before the copies below, because commemorateModel stays null until inject
        // fills it and every getter call on it would throw.
        ARouter.getInstance().inject(this);
        // The view model gets its own DAO helper, bound to this activity, for the database work
        // done from the dialog.
        viewModel.commemorateDaoUtilsObservableField.set(new CommemorateDaoUtils(this));
        viewModel.commemorateModelObservableField.set(commemorateModel);
        viewModel.isUpdateCommemorate.set(true);
        viewModel.nameString.set(commemorateModel.getTitle());
        viewModel.timeString.set(commemorateModel.getTime());
        viewModel.contentString.set(commemorateModel.getContent());
        viewModel.classString.set(commemorateModel.getClassString());
        viewModel.smallPic.set(commemorateModel.getSmallPic());
        viewModel.bigPic.set(commemorateModel.getBigPic());
        viewModel.dateString.set(commemorateModel.getDate());
        viewModel.zhiDin.set(commemorateModel.getZhiDin());
        viewModel.zhengShu.set(commemorateModel.getZhengShu());
        // Built once here and reused for every choseTimeLiveData event. YEAR_MONTH_DAY limits the
        // pick to a date without a time, and isDialog shows the picker as a dialog.
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // As on the home tab: a countdown (zhengShu) takes only a day from today on.
                if (viewModel.zhengShu.get() && !TimeUtil.isZhenShu(date)) {
                    // A rejected pick leaves timeString and dateString unchanged, so the
                    // previously shown date stays.
                    ToastUtils.show("请选择正确的时间");
                } else {
                    viewModel.timeString.set(TimeUtil.getTime(date));
                    viewModel.dateString.set(date);
                }
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY).isDialog(true).build();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //修改纪念日
        viewModel.addCommemorateLiveData.observe(this, new Observer<MianViewModel>() {
            @Override
            public void onChanged(@Nullable MianViewModel mianViewModel) {
                // Created on the first edit and reused afterwards, so repeated edits share one
                // dialog bound to this view model.
                if (addCommeorateDialog == null) {
                    addCommeorateDialog = new AddCommeorateDialog(CommemorateDetailActivity.this, viewModel);
                }
                addCommeorateDialog.show();
            }
        });
        //选择时间
        viewModel.choseTimeLiveData.observe(this, new Observer<MianViewModel>() {
            @Override
            public void onChanged(@Nullable MianViewModel mianViewModel) {
                pvTime.show();
            }
        });
    }

    @Override
    public boolean isShowBannerAd() {
        // The banner shows only when the stored flag jiNianRiBannerAd is true; with no stored
        // value it defaults to false.
        return (Boolean) SharedPreferencesUtil.getParam("jiNianRiBannerAd", false);
    }
}
