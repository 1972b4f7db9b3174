package com.peldevik.days.view;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.peldevik.days.ui.viewmodel.MianViewModel;

/**
 * 获取验证码的倒计时: once a code is sent the "get code" view shows the seconds left and takes
 * no taps until the minute is over.
 */
public class CodeCountDownTimer extends CountDownTimer {

    private final TextView codeView;

    public CodeCountDownTimer(TextView codeView) {
        // 60 seconds in all, with one tick per second.
        super(60000, 1000);
        this.codeView = codeView;
    }

    /**
     * Counts down on codeView each time the view model reports a sent code (codeLiveData).
     */
    public static void startOnCodeSent(LifecycleOwner owner, MianViewModel viewModel, final TextView codeView) {
        viewModel.codeLiveData.observe(owner, new Observer<MianViewModel>() {
            @Override
            public void onChanged(@Nullable MianViewModel mianViewModel) {
                // A new timer for each sent code. Each posted value starts its own count.
                new CodeCountDownTimer(codeView).start();
            }
        });
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Disabled on every tick, so taps are ignored until onFinish enables the view again.
        codeView.setEnabled(false);
        // Whole seconds, truncated: 59999 ms shows as 59s.
        codeView.setText(millisUntilFinished / 1000 + "s后重新获取");
    }

    @Override
    public void onFinish() {
        codeView.setEnabled(true);
        codeView.setText("获取验证码");
    }
}
