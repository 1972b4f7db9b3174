/*
 * Bottom-sheet form for adding a wish. It is laid out like the commemoration dialog but uses the
 * add_wish_dialog layout and a single switch, remindSw, which writes zhiDin. The constructor
 * builds and wires the inner CustomDialog, so show and dismiss only toggle it. The
 * "classMeunModel" and "choseThem" bus events copy the category name and the two picture names
 * into the bound MianViewModel, and any dissMissLiveData event closes the dialog. mContext is cast
 * to LifecycleOwner for every observer, and also to FragmentActivity in the one-argument
 * constructor.
 */
package com.peldevik.days.view;

import android.app.Dialog;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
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
        // Set before CustomDialog below, because its init dereferences mianViewModel while
        // registering the dismiss observer.
        this.mianViewModel = ViewModelProviders.of((FragmentActivity) mContext).get(MianViewModel.class);

        customDialog = new CustomDialog(mContext);


    }
    /**
     * init reads mianViewModel; the one-argument form takes the view model of the activity
     * mContext, this one the caller's.
     */
    public AddWishDialog(Context mContext,MianViewModel mianViewModel){
        this.mContext = mContext;
        this.mianViewModel=mianViewModel;

        customDialog = new CustomDialog(mContext);


    }



    public AddWishDialog addItemListener(ItemListener itemListener){
        setItemListener(itemListener);
        return this;
    }

    public  AddWishDialog show(){
        // Reuses the dialog built in the constructor, so its views keep whatever state they had
        // when it was last dismissed.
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
        // HIDE_NOT_ALWAYS keeps a keyboard that was opened with SHOW_FORCED; only the window token
        // of view is used.
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
    public void show_keyboard_from(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT makes a soft request; the view generally needs input focus for the
        // keyboard to appear.
        imm.showSoftInput(view,InputMethodManager.SHOW_IMPLICIT);
    }

    public  final class CustomDialog extends android.app.Dialog {

        public CustomDialog(@NonNull Context context) {
            super(context, R.style.ActionChosePriceSheetDialogStyle);
            // super must run first, because init calls getWindow and setContentView, which need
            // the Dialog already set up with its style.
            init();
        }

        private void init(){

            // Inflated with a null parent, then attached through setContentView just below.
            AddWishDialogBinding addWishDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.add_wish_dialog, null, false);

            setContentView(addWishDialogBinding.getRoot());
            addWishDialogBinding.setBaseViewModel(mianViewModel);

            setCancelable(true);
            setCanceledOnTouchOutside(true);
            // Bottom gravity with full width and wrap-content height pins the sheet to the foot of
            // the screen.
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            addWishDialogBinding.remindSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    // The switch only updates the view model; no database call is made here.
                    mianViewModel.zhiDin.set(isChecked);
                }
            });

            // Observed with the activity mContext as owner, so it is released when that screen is
            // destroyed; the commemoration dialog listens to the same key.
            LiveDataBus.get().with("classMeunModel", ClassMeunModel.class).observe((LifecycleOwner) mContext, new Observer<ClassMeunModel>() {
                @Override
                public void onChanged(@Nullable ClassMeunModel classMeunModel) {


                    // Only the event's name is copied into classString.
                    mianViewModel.classString.set(classMeunModel.getName());

                }
            });

            // Both dialog types listen on the same theme key, so one pick updates the view model
            // once for every dialog of a living screen.
            LiveDataBus.get().with("choseThem", ZhuTiModel.class).observe((LifecycleOwner) mContext, new Observer<ZhuTiModel>() {
                @Override
                public void onChanged(@Nullable ZhuTiModel zhuTiModel) {


                    mianViewModel.smallPic.set(zhuTiModel.getPicName());
                    mianViewModel.bigPic.set(zhuTiModel.getBigName());

                }
            });
            // Inside the observer, dismiss() resolves to the Dialog's own method, since
            // CustomDialog is the innermost enclosing class that has it; the posted view model is
            // ignored.
            mianViewModel.dissMissLiveData.observe((LifecycleOwner) mContext, new Observer<MianViewModel>() {
                @Override
                public void onChanged(@Nullable MianViewModel mianViewModel) {

                    dismiss();
                }
            });

        }

    }
}
