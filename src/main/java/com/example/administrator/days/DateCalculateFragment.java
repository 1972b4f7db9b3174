/*
 * Shifts a flag date backward or forward by a number of days. The flag date is kept as
 * "yyyy/MM/dd" text, set to today on creation and changed through a date picker. The before row
 * and the after row each open a DasyDialog with a Callback. When the dialog calls back with a day
 * count, the count is shown, and the flag text is parsed, moved by that many 24-hour blocks and
 * formatted into the matching result field.
 */
package com.example.administrator.days;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.dialog.DasyDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * 日期推算界面
 */


public class DateCalculateFragment extends Fragment {
    /**
     * Holds the inflated layout for init()'s lookups, so init() must follow the inflate.
     */
    View view;
    private LinearLayout date_calculate_ll_before,date_calculate_ll_later;
    private TextView tv_before,show_date;
    private LinearLayout ll_flag_date;
    private TextView tv_flag_date,show_later;
    private TextView tv_later;
    private Button dialog_classify_cancecl,dialog_classify_affirm;
    private void  init(){
        date_calculate_ll_before= (LinearLayout) view.findViewById(R.id.date_calculate_ll_before);
        date_calculate_ll_later= (LinearLayout) view.findViewById(R.id.date_calculate_ll_later);
        ll_flag_date= (LinearLayout) view.findViewById(R.id.ll_flag_date);
        tv_flag_date= (TextView) view.findViewById(R.id.tv_flag_date);
        dialog_classify_cancecl= (Button) view.findViewById(R.id.dialog_classify_cancecl);
        dialog_classify_affirm= (Button) view.findViewById(R.id.dialog_classify_affirm);
        tv_before= (TextView) view.findViewById(R.id.tv_before);
        show_date= (TextView) view.findViewById(R.id.show_date);
        show_later= (TextView) view.findViewById(R.id.show_later);
        tv_later= (TextView) view.findViewById(R.id.tv_later);




    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_date_calculate,container,false);
        init();
        onCilckFlagDate();
        onBefroe();
        onClickLater();
        // Both offsets start at "0", while the two result fields stay empty until a dialog returns
        // a value.
        tv_later.setText("0");
        tv_before.setText("0");
        Date date=new Date();
        SimpleDateFormat sd=new SimpleDateFormat("yyyy/MM/dd");
        String date_shuzu = sd.format(date);
        // Today in the device's zone, e.g. "2024/03/01", is the same text form the callbacks
        // parse.
        tv_flag_date.setText(date_shuzu);


        return view;
    }

    //点击标志日期
    private void onCilckFlagDate(){
        ll_flag_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens on today, not on the flag date already shown.
                Calendar d = Calendar.getInstance();
                int year = d.get(Calendar.YEAR);
                int month = d.get(Calendar.MONTH);
                int day = d.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dlg = new DatePickerDialog(getActivity(), AlertDialog.THEME_HOLO_LIGHT,new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        // month is zero-based, so month<9 pads months 1 to 9, and month=11 with
                        // dayOfMonth=3 gives "2024/12/03". Picking a new flag date does not
                        // recompute either result, which change only when a dialog calls back.
                        if(month<9 && dayOfMonth<10){
                            String str=year+"/"+"0"+(month+1)+"/"+"0"+dayOfMonth;
                            tv_flag_date.setText(str);
                        }else if(month<9 && dayOfMonth>=10){
                            String str=year+"/"+"0"+(month+1)+"/"+dayOfMonth;
                            tv_flag_date.setText(str);
                        }else if(month>=9 && dayOfMonth<10){
                            String str=year+"/"+(month+1)+"/"+"0"+dayOfMonth;
                            tv_flag_date.setText(str);
                        }else {
                            String str=year+"/"+(month+1)+"/"+dayOfMonth;
                            tv_flag_date.setText(str);
                        }


                    }
                },year, month, day);
                dlg.show();
            }
        });


    }

    //点击之前
    private void onBefroe(){
        date_calculate_ll_before.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback receives the entered count as a string and runs only when
                // DasyDialog invokes it.
                DasyDialog dasyDialog=new DasyDialog(getContext(), new Callback() {
                    @Override
                    public void call(String days) {
                        tv_before.setText(days);
                        long nd=1000*24*60*60;
                        // days must be a decimal integer. Integer.parseInt throws
                        // NumberFormatException otherwise, and the catch below handles only
                        // ParseException. A negative count moves the date forward instead.
                        int day= Integer.parseInt(days);
                        // nd is a long, so this product is computed in long and does not overflow
                        // for large counts.
                        long day_mull=nd*day;
                        SimpleDateFormat sd=new SimpleDateFormat("yyyy/MM/dd");
                        // Parsed and formatted in UTC, where every day has 24 hours, so fixed
                        // 24-hour blocks cannot land an hour off across a DST change of the
                        // device's zone and move the result by a day.
                        sd.setTimeZone(TimeZone.getTimeZone("UTC"));
                        String date = tv_flag_date.getText().toString();
                        try {
                            long flag_mull = sd.parse(date).getTime();
                            // For example, flag date 2024/03/01 with 1 gives 2024/02/29, because
                            // the step back crosses the leap day.
                            long count = flag_mull - day_mull;
                            Date date_day = new Date(count);
                            // Formatting in the same UTC zone turns the shifted midnight back into
                            // its calendar date in yyyy/MM/dd.
                            String Returndate = sd.format(date_day);
                            show_date.setText(Returndate);


                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                });
                dasyDialog.show();
            }
        });
    }



    //点击之后
    private void onClickLater(){
        date_calculate_ll_later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This mirrors the "before" branch (UTC as there) with the offset added instead of
                // subtracted, e.g. flag date 2024/01/30 plus 2 gives 2024/02/01.
                DasyDialog dasyDialog=new DasyDialog(getContext(), new Callback() {
                    @Override
                    public void call(String days) {
                        tv_later.setText(days);
                        long nd=1000*24*60*60;
                        int day= Integer.parseInt(days);
                        long day_mull=nd*day;
                        SimpleDateFormat sd=new SimpleDateFormat("yyyy/MM/dd");
                        sd.setTimeZone(TimeZone.getTimeZone("UTC"));
                        String date = tv_flag_date.getText().toString();
                        try {
                            long flag_mull = sd.parse(date).getTime();
                            // A negative count here moves the date back, the mirror of the before
                            // branch.
                            long count = day_mull+flag_mull;
                            Date date_day = new Date(count);
                            String Returndate = sd.format(date_day);
                            show_later.setText(Returndate);




                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });
                dasyDialog.show();
            }
        });
    }

    //回调
    public interface Callback{
        /**
         * Implemented inline by both offset rows. call receives the day count as text and drives
         * the shift.
         */
        void call(String input_days);
    }


}
