package com.zalrotia.adcommon.ad;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * STAND-IN for the ad SDK (banner and rewarded-video ads), a service that is not part of this
 * build. Written from the callers in BaseActivity/BaseFragment only: a banner is a plain grey box
 * with the text "广告", and a rewarded video always counts as watched to the end.
 */
public class AdStandIn {

    /**
     * Result of a rewarded video.
     */
    public interface StimulateListener {
        /**
         * The video was watched to the end (reward earned).
         */
        void onSuccess();

        /**
         * The video was closed after onSuccess.
         */
        void onDismiss();
    }

    private AdStandIn() {
    }

    /**
     * Puts the placeholder banner into the container, replacing what it held.
     */
    public static void showBanner(ViewGroup container) {
        float density = container.getResources().getDisplayMetrics().density;
        TextView banner = new TextView(container.getContext());
        banner.setText("广告");
        banner.setTextColor(Color.DKGRAY);
        banner.setGravity(Gravity.CENTER);
        banner.setBackgroundColor(Color.LTGRAY);
        container.removeAllViews();
        container.addView(banner, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * density)));
    }

    /**
     * "Shows" a rewarded video: reports success, then the close, at once and in that order.
     */
    public static void showStimulate(StimulateListener listener) {
        listener.onSuccess();
        listener.onDismiss();
    }
}
