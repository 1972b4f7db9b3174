package com.zalrotia.adcommon.binding.viewadapter.view;

import android.databinding.BindingAdapter;
import android.os.SystemClock;
import android.view.View;

import com.zalrotia.adcommon.binding.command.BindingCommand;

/**
 * Click adapters used by the bindings. A null command (no view model bound yet) leaves the view
 * without any action.
 */
public class ViewAdapter {
    /**
     * Clicks closer together than this are dropped when isThrottleFirst is true.
     */
    private static final int CLICK_INTERVAL = 1000;

    /**
     * Runs the command on click. With isThrottleFirst true only the first click of a burst runs,
     * further clicks within CLICK_INTERVAL ms are ignored (used by the layout toggle).
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        if (clickCommand == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            // One interval in the past, so the first click always runs, even while elapsedRealtime
            // is still below 1000 ms. Each binding call makes a new listener, so a rebind resets
            // the throttle.
            private long lastClickTime = -CLICK_INTERVAL;

            @Override
            public void onClick(View v) {
                if (isThrottleFirst) {
                    long now = SystemClock.elapsedRealtime();
                    // Last run at 5000: a click at 5999 is dropped, one at 6000 runs. Dropped
                    // clicks leave lastClickTime alone, so the window counts from the last run.
                    if (now - lastClickTime < CLICK_INTERVAL) {
                        return;
                    }
                    lastClickTime = now;
                }
                clickCommand.execute();
            }
        });
    }

    /**
     * Runs the command on a long press and consumes the press.
     */
    @BindingAdapter(value = {"onLongClickCommand"}, requireAll = false)
    public static void onLongClickCommand(View view, final BindingCommand clickCommand) {
        if (clickCommand == null) {
            view.setOnLongClickListener(null);
            return;
        }
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clickCommand.execute();
                // Consuming the press keeps a click from firing after it.
                return true;
            }
        });
    }
}
