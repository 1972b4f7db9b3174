/*
 * Shows and edits one stored wish that the router passes in as wishModel. initData injects it and
 * gives the shared view model a WishDaoUtils and the wish itself. It copies the wish's fields into
 * the view model with isUpdateCommemorate set, so the shared dialog works as an edit. Edit,
 * dismiss and delete events from the view model drive the screen, and the dismiss handler reads
 * the wish's content again after the dialog closes.
 */
package com.peldevik.days.ui.activity;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.peldevik.days.BR;
import com.peldevik.days.R;
import com.peldevik.days.app.ArouterData;
import com.peldevik.days.app.ArouterPath;
import com.peldevik.days.databinding.ActivityWishDetailBinding;
import com.peldevik.days.model.WishModel;
import com.peldevik.days.ui.viewmodel.MianViewModel;
import com.peldevik.days.util.WishDaoUtils;
import com.peldevik.days.view.AddWishDialog;
import com.peldevik.days.view.DeleteSureDialog;
import com.zalrotia.adcommon.base.BaseActivity;

/**
 * 心愿详情: one wish. Edit opens the wish dialog filled in (wishSureClick updates the row); its
 * delete text asks first, then deWish removes the row and closes the screen.
 */
@Route(path = ArouterPath.wish_detail_activity)
public class WishDetailActivity extends BaseActivity<ActivityWishDetailBinding, MianViewModel> {

    @Autowired(name = ArouterData.wishModel)
    WishModel wishModel;
    private AddWishDialog addWishDialog;
    private DeleteSureDialog sureDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_wish_detail;
    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Must come before the copies below, because wishModel stays null until inject fills it.
        ARouter.getInstance().inject(this);
        viewModel.wishDaoUtilsObservableField.set(new WishDaoUtils(this));
        viewModel.wishModelObservableField.set(wishModel);
        // The same flag the anniversary screen sets; it marks the shared fields as an edit of an
        // existing entry, not a new one.
        viewModel.isUpdateCommemorate.set(true);
        viewModel.nameString.set(wishModel.getTitle());
        viewModel.contentString.set(wishModel.getContent());
        viewModel.timeString.set(wishModel.getTime());
        viewModel.classString.set(wishModel.getClassString());
        viewModel.dateString.set(wishModel.getDate());
        viewModel.smallPic.set(wishModel.getSmallPic());
        viewModel.bigPic.set(wishModel.getBigPic());
        viewModel.zhiDin.set(wishModel.getZhiDin());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //修改心愿
        viewModel.addCommemorateLiveData.observe(this, new Observer<MianViewModel>() {
            @Override
            public void onChanged(@Nullable MianViewModel mianViewModel) {
                // Built on the first edit and reused, so repeated edits share one dialog bound to
                // this view model.
                if (addWishDialog == null) {
                    addWishDialog = new AddWishDialog(WishDetailActivity.this, viewModel);
                }
                addWishDialog.show();
            }
        });
        // The dialog edits nameString and the save stores it as the content, which this screen
        // shows through contentString.
        viewModel.dissMissLiveData.observe(this, new Observer<MianViewModel>() {
            @Override
            public void onChanged(@Nullable MianViewModel mianViewModel) {
                // Reads from the same wishModel instance that was handed to
                // wishModelObservableField, so the shown text follows whatever that instance holds
                // once the dialog closes.
                viewModel.contentString.set(wishModel.getContent());
            }
        });
        //删除心愿
        viewModel.deleteWishLiveData.observe(this, new Observer<MianViewModel>() {
            @Override
            public void onChanged(@Nullable MianViewModel mianViewModel) {
                if (sureDialog == null) {
                    // The confirmation dialog is created once and reused. Only onClickSure
                    // deletes; onClickCanel runs no code here.
                    sureDialog = new DeleteSureDialog(WishDetailActivity.this, "").addItemListener(new DeleteSureDialog.ItemListener() {
                        @Override
                        public void onClickSure(String content) {
                            viewModel.deWish();
                        }

                        @Override
                        public void onClickCanel() {

                        }
                    });
                }
                sureDialog.show();
            }
        });
    }
}
