/*
 * Bottom-sheet form for adding a commemoration, built around the inner CustomDialog. The
 * constructor creates and wires that dialog completely, so show and dismiss only toggle it. The
 * form is bound to a MianViewModel: its two switches write zhiDin and zhengShu, and the
 * "classMeunModel" and "choseThem" bus events copy the chosen category name and picture names into
 * it. Any dissMissLiveData event closes the dialog. mContext is cast to FragmentActivity in the
 * one-argument constructor and to LifecycleOwner for every observer, so a non-activity context
 * throws ClassCastException.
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
import com.peldevik.days.databinding.AddCommeorateDialogBinding;
import com.peldevik.days.model.ClassMeunModel;
import com.peldevik.days.model.ZhuTiModel;
import com.peldevik.days.ui.viewmodel.MianViewModel;
import com.zalrotia.adcommon.bus.LiveDataBus;

public class AddCommeorateDialog {

    private Context mContext;
    private ItemListener itemListener;
    private MianViewModel mianViewModel;

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    private CustomDialog customDialog;

    public AddCommeorateDialog(Context mContext){
        this.mContext = mContext;
        // Assigned before CustomDialog is built, because init calls
        // mianViewModel.dissMissLiveData.observe and would throw on a null field.
        this.mianViewModel = ViewModelProviders.of((FragmentActivity) mContext).get(MianViewModel.class);

        customDialog = new CustomDialog(mContext);


    }
    /**
     * The inner dialog reads mianViewModel while it is being built; the one-argument form takes the
     * view model of the activity mContext, this one the caller's.
     */
    public AddCommeorateDialog(Context mContext,MianViewModel mianViewModel){
        this.mContext = mContext;
        this.mianViewModel=mianViewModel;

        customDialog = new CustomDialog(mContext);


    }



    public AddCommeorateDialog addItemListener(ItemListener itemListener){
        setItemListener(itemListener);
        return this;
    }

    public  AddCommeorateDialog show(){
        // show and dismiss return this so calls can chain. Because the dialog and its observers
        // already exist, repeated show calls reuse the same instance.
        customDialog.show();
        return this;
    }

    public  AddCommeorateDialog dismiss(){
        customDialog.dismiss();
        return this;
    }



    public interface ItemListener{


    }
    public void hide_keyboard_from(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS leaves a keyboard that was opened with SHOW_FORCED in place; view only
        // supplies the window token.
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
    public void show_keyboard_from(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks the request as not explicitly asked for by the user; view should
        // hold input focus for the request to take effect.
        imm.showSoftInput(view,InputMethodManager.SHOW_IMPLICIT);
    }

    public  final class CustomDialog extends android.app.Dialog {

        public CustomDialog(@NonNull Context context) {
            super(context, R.style.ActionChosePriceSheetDialogStyle);
            // init runs inside the constructor, so the layout, switches and observers are all in
            // place before the first show.
            init();
        }

        private void init(){

            AddCommeorateDialogBinding addCommeorateDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.add_commeorate_dialog, null, false);

            setContentView(addCommeorateDialogBinding.getRoot());
            addCommeorateDialogBinding.setBaseViewModel(mianViewModel);

            setCancelable(true);
            setCanceledOnTouchOutside(true);
            // Bottom gravity together with full width and content height turns the dialog into a
            // sheet across the foot of the screen.
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            addCommeorateDialogBinding.remindSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    // remindSw writes zhiDin and zhengSw below writes zhengShu; only the view
                    // model changes here, and no database call is made.
                    mianViewModel.zhiDin.set(isChecked);
                }
            });

            addCommeorateDialogBinding.zhengSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    mianViewModel.zhengShu.set(isChecked);
                }
            });
            // Observed with the activity mContext as owner, so the dialog stays registered while its
            // screen lives (it is reused there) and is released when the screen is destroyed.
            LiveDataBus.get().with("classMeunModel", ClassMeunModel.class).observe((LifecycleOwner) mContext, new Observer<ClassMeunModel>() {
                @Override
                public void onChanged(@Nullable ClassMeunModel classMeunModel) {


                    // Only the category name reaches the view model; the event's other fields are
                    // dropped.
                    mianViewModel.classString.set(classMeunModel.getName());

                }
            });

            LiveDataBus.get().with("choseThem", ZhuTiModel.class).observe((LifecycleOwner) mContext, new Observer<ZhuTiModel>() {
                @Override
                public void onChanged(@Nullable ZhuTiModel zhuTiModel) {


                    mianViewModel.smallPic.set(zhuTiModel.getPicName());
                    mianViewModel.bigPic.set(zhuTiModel.getBigName());

                }
            });
            // Any post to dissMissLiveData closes every dialog of a living screen observing it.
            mianViewModel.dissMissLiveData.observe((LifecycleOwner) mContext, new Observer<MianViewModel>() {
                @Override
                public void onChanged(@Nullable MianViewModel mianViewModel) {

                    // dismiss() resolves to this Dialog's own method, because CustomDialog is the
                    // innermost enclosing class that has it; the posted value is ignored.
                    dismiss();
                }
            });

        }

    }
}
