package com.peldevik.days.view;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import com.peldevik.days.R;
import com.peldevik.days.databinding.AddWishDialogBinding;
import com.peldevik.days.model.ClassMeunModel;
import com.peldevik.days.model.ZhuTiModel;
import com.peldevik.days.ui.viewmodel.MianViewModel;
import com.zalrotia.adcommon.bus.LiveDataBus;

/**
 * Bottom sheet for adding a wish; it has the same shape as the commemoration dialog but no
 * certificate switch.
 */
public class AddWishDialog {

    private Context mContext;
    private ItemListener itemListener;
    private MianViewModel mianViewModel;

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    private CustomDialog customDialog;

    public AddWishDialog(Context mContext){
        this.mContext = mContext;

        customDialog = new CustomDialog(mContext);


    }
    /**
     * Use this constructor: init reads mianViewModel, so the one-argument form leaves it null and
     * construction fails.
     */
    public AddWishDialog(Context mContext,MianViewModel mianViewModel){
        this.mContext = mContext;
        this.mianViewModel=mianViewModel;

        // Assign mianViewModel before this line, because CustomDialog's constructor calls init at
        // once.
        customDialog = new CustomDialog(mContext);


    }



    public AddWishDialog addItemListener(ItemListener itemListener){
        setItemListener(itemListener);
        return this;
    }

    public  AddWishDialog show(){
        customDialog.show();
        return this;
    }

    public  AddWishDialog dismiss(){
        customDialog.dismiss();
        return this;
    }



    public interface ItemListener{


    }
    public void hide_keyboard_from(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
    public void show_keyboard_from(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view,InputMethodManager.SHOW_IMPLICIT);
    }

    public  final class CustomDialog extends android.app.Dialog {

        public CustomDialog(@NonNull Context context) {
            super(context, R.style.ActionChosePriceSheetDialogStyle);
            init();
        }

        private void init(){

            AddWishDialogBinding chosePriceDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.add_wish_dialog, null, false);

            setContentView(chosePriceDialogBinding.getRoot());
            chosePriceDialogBinding.setBaseViewModel(mianViewModel);

            setCancelable(true);
            setCanceledOnTouchOutside(true);
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // As in the commemoration dialog, this switch drives the pin flag zhiDin.
            chosePriceDialogBinding.remindSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    mianViewModel.zhiDin.set(isChecked);
                }
            });

            // Registered forever with no owner, so every dialog instance adds another observer on
            // this shared key; the commemoration dialog listens to the same key.
            LiveDataBus.get().with("classMeunModel", ClassMeunModel.class).observeForever(new Observer<ClassMeunModel>() {
                @Override
                public void onChanged(@Nullable ClassMeunModel classMeunModel) {


                    mianViewModel.classString.set(classMeunModel.getName());

                }
            });

            // Both dialog types listen on the same theme key, so one pick updates the view model
            // once for every dialog ever built.
            LiveDataBus.get().with("choseThem", ZhuTiModel.class).observeForever(new Observer<ZhuTiModel>() {
                @Override
                public void onChanged(@Nullable ZhuTiModel zhuTiModel) {


                    mianViewModel.smallPic.set(zhuTiModel.getPicName());
                    mianViewModel.bigPic.set(zhuTiModel.getBigName());

                }
            });
            // Wish and commemoration dialogs share this LiveData, so a single post closes both
            // kinds.
            mianViewModel.dissMissLiveData.observeForever(new Observer<MianViewModel>() {
                @Override
                public void onChanged(@Nullable MianViewModel mianViewModel) {

                    dismiss();
                }
            });

        }

    }
}
