package com.peldevik.days.view;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;

import com.peldevik.days.R;
import com.peldevik.days.databinding.LoadingViewBinding;

/**
 * 加载中弹窗: a spinner with a message. It is a plain Dialog, so the base library (which cannot
 * see app classes) shows and dismisses it around its requests.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(@NonNull Context context, String message) {
        super(context, R.style.LoadingDialogStyle);
        LoadingViewBinding loadingViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.loading_view, null, false);
        setContentView(loadingViewBinding.getRoot());
        loadingViewBinding.messageTv.setText(message);
        // Back closes it but a touch outside does not, so a stray tap does not hide the spinner
        // during a request.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }
}
