/*
 * Shows the wish list tab with a time-of-day greeting, and turns view-model events into dialogs
 * for adding and deleting wishes. The view model posts itself on its LiveData fields. The fragment
 * observes these, builds one dialog of each kind on first use, and passes the view model in so the
 * dialog acts on it. Becoming visible installs a fresh WishDaoUtils on the view model and reloads
 * the list. Updates posted on the "updateWishModel" channel reload the wish data.
 */
package com.peldevik.days.ui.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.peldevik.days.BR;
import com.peldevik.days.R;
import com.peldevik.days.databinding.FragmentWishBinding;
import com.peldevik.days.model.WishModel;
import com.peldevik.days.ui.viewmodel.MianViewModel;
import com.peldevik.days.util.WishDaoUtils;
import com.peldevik.days.view.AddWishDialog;
import com.peldevik.days.view.DeleteSureDialog;
import com.zalrotia.adcommon.base.BaseFragment;
import com.zalrotia.adcommon.bus.LiveDataBus;

import java.util.Calendar;

public class WishFragment extends BaseFragment<FragmentWishBinding, MianViewModel> {


    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return false;
    }


    @Override
    public boolean isShowBannerAd() {
        return false;
    }

    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_wish;
    }

    public static WishFragment newStance(){
        WishFragment wishFragment = new WishFragment();
        return wishFragment;
    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }

    private WishDaoUtils  wishDaoUtils;



    /**
     * initTime reads the clock only here, so the greeting keeps its value until initData runs
     * again.
     */
    @Override
    public void initData() {
        super.initData();
        wishDaoUtils = new WishDaoUtils(getContext());
        initTime();

    }
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible){
            // A new WishDaoUtils is created on every visible change and set on the view model
            // before getWishList is called.
            viewModel.wishDaoUtilsObservableField.set(new WishDaoUtils(getContext()));
            this.viewModel.getWishList();
            isFirst = true;
        }
    }

    /**
     * Picks the greeting from the hour of day: 0–9 keeps the morning default, 10–13 gives the noon
     * greeting, 14–17 afternoon and 18–23 evening. For example, at 13:45 the hour is 13, so the
     * noon greeting shows; at 14:05 the afternoon one shows.
     */
    private void initTime() {
        Calendar car = Calendar.getInstance();
        int hour = car.get(Calendar.HOUR_OF_DAY);
        String currentTime = "早上好";
        if (hour >= 10 && hour <= 13) {
            currentTime = "中午好";
        } else if (hour > 13 && hour <= 17) {
            currentTime = "下午好";
        } else if (hour > 17) {
            currentTime = "晚上好";
        }
        binding.timeTv.setText(currentTime);

    }

    private AddWishDialog addWishDialog;
    private DeleteSureDialog sureDialog;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The dialog is built once with the view model from the first event and reused; later
        // events only call show().
        viewModel.addWishLiveData.observe(this, new Observer<MianViewModel>() {
            @Override
            public void onChanged(@Nullable MianViewModel mianViewModel) {
                if (addWishDialog==null){
                    addWishDialog = new AddWishDialog(getContext(),mianViewModel);
                }
                addWishDialog.show();
            }
        });
        // This page's "+ 添加心愿" is bound to addCommemorateClick: it opens the same wish dialog.
        viewModel.addCommemorateLiveData.observe(this, new Observer<MianViewModel>() {
            @Override
            public void onChanged(@Nullable MianViewModel mianViewModel) {
                // Re-posting on addWishLiveData reuses the handler above instead of building a
                // second dialog.
                viewModel.addWishLiveData.setValue(mianViewModel);
            }
        });

        LiveDataBus.get().with("updateWishModel", WishModel.class).observe(this, new Observer<WishModel>() {
            @Override
            public void onChanged(@Nullable WishModel wishModel) {
                    viewModel.getWishData();

            }
        });

        // The confirmation dialog is built once with the first posted view model; confirming calls
        // sureDeleteWish on it and ignores the content argument.
        viewModel.deleteWishLiveData.observe(this,new Observer<MianViewModel>(){
            @Override
            public void onChanged(@Nullable MianViewModel mianViewModel) {
                if (sureDialog==null){
                    sureDialog = new DeleteSureDialog(getContext(),"").addItemListener(new DeleteSureDialog.ItemListener() {
                        @Override
                        public void onClickSure(String content) {
                            mianViewModel.sureDeleteWish();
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
