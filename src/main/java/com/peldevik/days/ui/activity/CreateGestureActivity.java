/*
 * Records a new gesture password through a draw-and-confirm sequence on the gesture pad. Each
 * press of sure reads the drawn gesture and clears the pad. firstGesture holds the first valid
 * drawing between presses and is the only state kept. A matching second drawing is saved to
 * preferences, true is posted on the open bus and the screen closes.
 */
package com.peldevik.days.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.peldevik.days.BR;
import com.peldevik.days.R;
import com.peldevik.days.app.ArouterPath;
import com.peldevik.days.databinding.ActivityCreateGestureBinding;
import com.peldevik.days.ui.viewmodel.MianViewModel;
import com.zalrotia.adcommon.app.Contants;
import com.zalrotia.adcommon.app.LiveBusConfig;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;
import com.zalrotia.adcommon.util.ToastUtils;

/**
 * 设置手势密码: the gesture is drawn twice on the pad; when both match it is stored ("gesture"),
 * "newSet" and the lock switch are set and the mine page hears "newOpen".
 */
@Route(path = ArouterPath.create_gesture_activity)
public class CreateGestureActivity extends BaseActivity<ActivityCreateGestureBinding, MianViewModel> {

    /**
     * Null means a first drawing is expected. It is set after a valid first drawing and reset to
     * null on a mismatch, so a mismatch starts over from the first step.
     */
    private String firstGesture;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_create_gesture;
    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String gesture = binding.gesturePad.getGesture();
                // Cleared before the checks, so every outcome leaves an empty pad for the next
                // drawing.
                binding.gesturePad.clear();
                // A gesture string under four characters is refused and firstGesture is left as it
                // was, so a too-short drawing during confirmation keeps the first one.
                if (gesture.length() < 4) {
                    ToastUtils.show("至少连接4个点");
                } else if (firstGesture == null) {
                    firstGesture = gesture;
                    binding.hintTv.setText("请再次绘制手势密码");
                } else if (!firstGesture.equals(gesture)) {
                    firstGesture = null;
                    binding.hintTv.setText("请绘制手势密码");
                    ToastUtils.show("两次手势不一致,请重新绘制");
                } else {
                    SharedPreferencesUtil.setParam("gesture", gesture);
                    SharedPreferencesUtil.setParam("newSet", true);
                    SharedPreferencesUtil.setParam(Contants.IS_NEED_TO_ORTHER_ACTIVITY, true);
                    LiveDataBus.get().with(LiveBusConfig.open, Boolean.class).postValue(true);
                    finish();
                }
            }
        });
    }
}
