package com.zalrotia.adcommon.binding.viewadapter.checkbox;

import android.databinding.BindingAdapter;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.zalrotia.adcommon.binding.command.BindingCommand;

/**
 * Switch adapters used by the bindings.
 */
public class ViewAdapter {
    /**
     * Hands every change of the checked state to the command, also a change made in code with
     * setChecked. A null command removes the listener.
     */
    @BindingAdapter(value = {"switchCheckedChanged"}, requireAll = false)
    public static void setSwitchCheckedChanged(Switch sw, final BindingCommand<Boolean> changeCommand) {
        // Clearing matters on a rebind: without it, the previous command's listener would keep
        // firing.
        if (changeCommand == null) {
            sw.setOnCheckedChangeListener(null);
            return;
        }
        sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The boolean is boxed to match BindingCommand<Boolean>, so the consumer never
                // gets null.
                changeCommand.execute(isChecked);
            }
        });
    }
}
