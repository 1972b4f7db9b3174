/*
 * Bottom dialog for the update_pic_dialog layout, bound to a MianViewModel the caller supplies.
 * The constructor stores its arguments and then builds the inner CustomDialog. That dialog's init
 * inflates the layout, binds the view model, registers a dismiss observer on dissMissLiveData and
 * sizes the window. show and dismiss just toggle that one dialog and return this for chaining.
 */
package com.peldevik.days.view;

import android.app.Dialog;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.peldevik.days.R;
import com.peldevik.days.databinding.UpdatePicDialogBinding;
import com.peldevik.days.ui.viewmodel.MianViewModel;
import com.zalrotia.adcommon.util.DensityUtil;

public class UpdatePicDialog {

    private Context mContext;
    private ItemListener itemListener;
    private MianViewModel mianViewModel;
    private String content;

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    private CustomDialog customDialog;

    public UpdatePicDialog(Context mContext, String content, MianViewModel mianViewModel){
        this.mContext = mContext;
        this.content = content;
        this.mianViewModel = mianViewModel;

        // Must come after the field assignments, because init reads mContext and mianViewModel and
        // a null view model would throw at the observe call.
        customDialog = new CustomDialog(mContext);


    }



    public UpdatePicDialog addItemListener(ItemListener itemListener){
        setItemListener(itemListener);
        return this;
    }

    public UpdatePicDialog show(){
        customDialog.show();
        return this;
    }

    public UpdatePicDialog dismiss(){
        customDialog.dismiss();
        return this;
    }



    public interface ItemListener{

        void onClickSure();
    }


    public  final class CustomDialog extends android.app.Dialog {

        public CustomDialog(@NonNull Context context) {
            super(context, R.style.ActionChosePriceSheetDialogStyle);
            init();
        }

        private void init(){

            UpdatePicDialogBinding updatePicDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.update_pic_dialog, null, false);
            setContentView(updatePicDialogBinding.getRoot());
            updatePicDialogBinding.setBaseViewModel(mianViewModel);

            // Observed with the activity mContext as owner, so the instance stays registered while
            // its screen lives (it is reused there) and is released when the screen is destroyed.
            mianViewModel.dissMissLiveData.observe((LifecycleOwner) mContext, new Observer<MianViewModel>() {
                @Override
                public void onChanged(@Nullable MianViewModel mianViewModel) {

                    // Resolves to the Dialog's own dismiss rather than the outer wrapper's, and
                    // ignores the posted value.
                    dismiss();
                }
            });


            setCancelable(true);
            setCanceledOnTouchOutside(true);
            getWindow().setGravity(Gravity.BOTTOM);
            // Width is the screen width DensityUtil reports for mContext, rather than MATCH_PARENT
            // as in the add dialogs; bottom gravity keeps the dialog at the foot of the screen.
            getWindow().setLayout((DensityUtil.getScreenWidth(mContext)), ViewGroup.LayoutParams.WRAP_CONTENT);

        }

    }
}
