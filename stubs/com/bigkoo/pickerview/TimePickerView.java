/*
 * Stand-in for Bigkoo Android-PickerView 3.x (com.bigkoo.pickerview.TimePickerView with its
 * Builder, Type and OnTimeSelectListener), a date wheel library that no registry serves.
 * Written from its caller in com.peldevik (HomeFragment.initTime / choseTimeLiveData):
 *   new TimePickerView.Builder(ctx, listener).setType(Type.YEAR_MONTH_DAY).setCancelText(..)
 *           .setSubmitText(..).setContentSize(..).setTitleSize(..).setOutSideCancelable(..)
 *           .isCyclic(..).setTextColorCenter(..).setTitleColor(..).setSubmitColor(..)
 *           .setCancelColor(..).isCenterLabel(..).isDialog(..).build();
 *   pvTime.setDate(Calendar); pvTime.show();
 * Plainest working form: a Dialog with a cancel/submit bar over an android.widget.DatePicker.
 * Submit hands the chosen day to the listener (the time of day of the set date is kept).
 * The wheel-only options (content size, cyclic, centre colour, centre label, title) are accepted
 * and have no effect: the platform DatePicker draws its own fields, and there is no title text.
 */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public enum Type {
        YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final Builder builder;
    private Calendar date = Calendar.getInstance();
    private Dialog dialog;
    private DatePicker datePicker;

    private TimePickerView(Builder builder) {
        this.builder = builder;
    }

    /** The day shown when the picker opens. */
    public void setDate(Calendar date) {
        this.date = date == null ? Calendar.getInstance() : (Calendar) date.clone();
        if (datePicker != null) {
            datePicker.updateDate(this.date.get(Calendar.YEAR), this.date.get(Calendar.MONTH),
                    this.date.get(Calendar.DAY_OF_MONTH));
        }
    }

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.show();
    }

    private Dialog createDialog() {
        Context context = builder.context;
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = button(context, builder.cancelText, builder.cancelColor, padding);
        View space = new View(context);
        TextView submit = button(context, builder.submitText, builder.submitColor, padding);
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        datePicker = new DatePicker(context);
        datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        LinearLayout.LayoutParams pickerParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pickerParams.gravity = Gravity.CENTER_HORIZONTAL;
        root.addView(datePicker, pickerParams);

        final Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(root);
        d.setCanceledOnTouchOutside(builder.outSideCancelable);
        if (!builder.isDialog && d.getWindow() != null) {
            // not a dialog: the picker sits at the bottom of the screen, full width
            d.getWindow().setGravity(Gravity.BOTTOM);
            d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                date.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                if (builder.listener != null) {
                    builder.listener.onTimeSelect(date.getTime(), v);
                }
                d.dismiss();
            }
        });
        return d;
    }

    private static TextView button(Context context, String text, int color, int padding) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setPadding(padding * 2, padding, padding * 2, padding);
        return tv;
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private String cancelText = "取消";
        private String submitText = "确定";
        private boolean outSideCancelable = true;
        private int submitColor = Color.BLUE;
        private int cancelColor = Color.BLUE;
        private boolean isDialog;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(Type type) {
            // only one type, the day: the DatePicker
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        /**
         * The library applies this size to the wheel items. This stub ignores it.
         */
        public Builder setContentSize(int contentSize) {
            // wheel option: the platform DatePicker draws its own fields
            return this;
        }

        public Builder setTitleSize(int titleSize) {
            // no title text is shown
            return this;
        }

        public Builder setOutSideCancelable(boolean outSideCancelable) {
            this.outSideCancelable = outSideCancelable;
            return this;
        }

        /**
         * In the library, this makes the wheels wrap around from last to first. This stub ignores
         * it.
         */
        public Builder isCyclic(boolean cyclic) {
            // wheel option: the platform DatePicker draws its own fields
            return this;
        }

        /**
         * In the library, this colours the selected wheel item. This stub ignores it.
         */
        public Builder setTextColorCenter(int textColorCenter) {
            // wheel option: the platform DatePicker draws its own fields
            return this;
        }

        /**
         * The library colours its title with this. This stub has no title, so the value is
         * dropped.
         */
        public Builder setTitleColor(int titleColor) {
            // no title text is shown
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            // wheel option: the platform DatePicker draws its own fields
            return this;
        }

        public Builder isDialog(boolean isDialog) {
            this.isDialog = isDialog;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
