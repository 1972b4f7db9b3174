/*
 * Wraps a CustomDialog that the constructor builds right away; the dialog's init reads the title,
 * message and button texts from this outer instance. show and dismiss pass straight through and
 * return this for chaining. The listener can be set before or after show, because the click
 * handlers read itemListener only when a button is pressed. Each button closes the dialog and then
 * calls onClickCanel or onClickSure. Closing it with back or a touch outside calls neither.
 */
package com.zalrotia.adcommon.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import com.zalrotia.adcommon.R;
import com.zalrotia.adcommon.databinding.SureDialogBinding;

/**
 * 确认弹窗: a title, a message and two buttons whose texts the caller gives; the listener hears
 * which one was pressed, and either closes the dialog.
 */
public class SureDialog {

    private Context mContext;
    private ItemListener itemListener;
    private String content;
    private String canelText;
    private String sureText;
    private String title;

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    private CustomDialog customDialog;

    public SureDialog(Context mContext, String content, String canelText, String sureText, String title) {
        // The fields must be set before new CustomDialog, because its constructor runs init, which
        // reads them; setting them afterwards would bind null texts.
        this.mContext = mContext;
        this.content = content;
        this.canelText = canelText;
        this.sureText = sureText;
        this.title = title;

        customDialog = new CustomDialog(mContext);
    }

    /**
     * Does what setItemListener does but returns this, for example new
     * SureDialog(...).addItemListener(l).show().
     */
    public SureDialog addItemListener(ItemListener itemListener) {
        setItemListener(itemListener);
        return this;
    }

    public SureDialog show() {
        customDialog.show();
        return this;
    }

    public SureDialog dismiss() {
        customDialog.dismiss();
        return this;
    }

    public interface ItemListener {

        void onClickSure();

        void onClickCanel();
    }

    /**
     * This is an inner, non-static class so that init can read the outer fields mContext, the
     * texts and itemListener.
     */
    public final class CustomDialog extends android.app.Dialog {

        public CustomDialog(@NonNull Context context) {
            super(context, R.style.SureDialogStyle);
            init();
        }

        private void init() {
            // The layout is inflated without a parent because the dialog's window becomes its
            // container through setContentView.
            SureDialogBinding sureDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.sure_dialog, null, false);
            setContentView(sureDialogBinding.getRoot());

            sureDialogBinding.titleTv.setText(title);
            sureDialogBinding.contentTv.setText(content);
            sureDialogBinding.canelTv.setText(canelText);
            sureDialogBinding.sureTv.setText(sureText);
            sureDialogBinding.canelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is closed before the callback runs, so it is already gone if the
                    // listener opens another dialog or screen.
                    dismiss();
                    if (itemListener != null) {
                        itemListener.onClickCanel();
                    }
                }
            });
            sureDialogBinding.sureTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (itemListener != null) {
                        itemListener.onClickSure();
                    }
                }
            });

            // Back and a touch outside close the dialog without any listener callback.
            setCancelable(true);
            setCanceledOnTouchOutside(true);
        }
    }
}
