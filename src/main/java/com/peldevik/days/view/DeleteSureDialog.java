/*
 * Wraps an inner Dialog that is built, with its buttons wired, as soon as the wrapper is
 * constructed; callers then chain addItemListener and show. Both buttons close the dialog first
 * and then report to whatever listener is set at the moment of the tap, so a listener added after
 * construction still receives the call.
 */
package com.peldevik.days.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import com.peldevik.days.R;
import com.peldevik.days.databinding.DeleteSureDialogBinding;

/**
 * 删除确认弹窗: asks before a commemoration, wish or class is deleted. The content given to the
 * constructor replaces the default message when it is not empty and is handed back on confirm.
 */
public class DeleteSureDialog {

    private Context mContext;
    private ItemListener itemListener;
    private String content;

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    private CustomDialog customDialog;

    public DeleteSureDialog(Context mContext, String content) {
        this.mContext = mContext;
        this.content = content;

        // This is created last because CustomDialog's constructor runs init, which reads mContext
        // and content; if those fields were not set yet, the inflater and the message would see
        // null.
        customDialog = new CustomDialog(mContext);
    }

    public DeleteSureDialog addItemListener(ItemListener itemListener) {
        setItemListener(itemListener);
        return this;
    }

    public DeleteSureDialog show() {
        customDialog.show();
        return this;
    }

    public DeleteSureDialog dismiss() {
        customDialog.dismiss();
        return this;
    }

    public interface ItemListener {

        void onClickSure(String content);

        void onClickCanel();
    }

    public final class CustomDialog extends android.app.Dialog {

        public CustomDialog(@NonNull Context context) {
            super(context, R.style.SureDialogStyle);
            init();
        }

        private void init() {
            DeleteSureDialogBinding deleteSureDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.delete_sure_dialog, null, false);
            setContentView(deleteSureDialogBinding.getRoot());

            // Null or empty content keeps the layout's default message, but onClickSure still
            // receives that same null or empty value.
            if (content != null && !content.isEmpty()) {
                deleteSureDialogBinding.contentTv.setText(content);
            }
            deleteSureDialogBinding.canelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This is the Dialog's own dismiss, so the dialog closes before the listener
                    // runs; with no listener set, a tap only closes it.
                    dismiss();
                    if (itemListener != null) {
                        itemListener.onClickCanel();
                    }
                }
            });
            deleteSureDialogBinding.sureTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (itemListener != null) {
                        itemListener.onClickSure(content);
                    }
                }
            });

            // The back key and taps outside close the dialog without calling either listener
            // method.
            setCancelable(true);
            setCanceledOnTouchOutside(true);
        }
    }
}
