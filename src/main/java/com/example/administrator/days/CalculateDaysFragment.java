/*
 * Counts the days between a start date and a finish date that the user picks in date dialogs. Both
 * dates are kept only as "yyyy/MM/dd" text in two TextViews. Each picker writes its text, then
 * onCalculateDays parses both texts back and writes the difference into the days field. On
 * creation both dates show today and the count shows 0.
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
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * CalculateDays
 */
public class CalculateDaysFragment extends Fragment {
    /**
     * Holds the inflated layout so init() can look views up in it, so init() must run after the
     * inflate.
     */
    View view;
    private LinearLayout startDate;
    private LinearLayout finishDate;
    private TextView input_start_date;
    private TextView tv_finish_date;
    private TextView tv_input_days;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_calculate_days,container,false);
        init();
        onClickStartDate();
        onClickFinishDate();
        Date date=new Date();
        // Formats in the device's default zone, so both fields start as the local date, e.g.
        // "2024/03/05", and match the pattern onCalculateDays parses.
        SimpleDateFormat sd=new SimpleDateFormat("yyyy/MM/dd");
        String date_shuzu = sd.format(date);
        input_start_date.setText(date_shuzu);
        tv_finish_date.setText(date_shuzu);
        tv_input_days.setText("0");


        return view;
    }

    private void init(){
        startDate= (LinearLayout) view.findViewById(R.id.ll_start_date);
        finishDate= (LinearLayout) view.findViewById(R.id.ll_finish_date);
        input_start_date= (TextView) view.findViewById(R.id.input_start_date);
        tv_finish_date= (TextView) view.findViewById(R.id.tv_finish_date);
        tv_input_days= (TextView) view.findViewById(R.id.tv_input_days);

    }

    //点击开始日期
    private void onClickStartDate(){
        startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog always opens on today's date, not on the date already shown.
                Calendar d = Calendar.getInstance();
                int year = d.get(Calendar.YEAR);
                int month = d.get(Calendar.MONTH);
                int day = d.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dlg = new DatePickerDialog(getActivity(), AlertDialog.THEME_HOLO_LIGHT,new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        // month is zero-based, so month<9 means months 1 to 9, which get a leading
                        // zero. For example, month=2 and dayOfMonth=5 give "2024/03/05", while
                        // month=11 and dayOfMonth=25 give "2024/12/25", the same yyyy/MM/dd form.
                        if(month<9 && dayOfMonth<10){
                            String str=year+"/"+"0"+(month+1)+"/"+"0"+dayOfMonth;
                            input_start_date.setText(str);
                        }else if(month<9 && dayOfMonth>=10){
                            String str=year+"/"+"0"+(month+1)+"/"+dayOfMonth;
                            input_start_date.setText(str);
                        }else if(month>=9 && dayOfMonth<10){
                            String str=year+"/"+(month+1)+"/"+"0"+dayOfMonth;
                            input_start_date.setText(str);
                        }else {
                            String str=year+"/"+(month+1)+"/"+dayOfMonth;
                            input_start_date.setText(str);
                        }
                        // Reads both dates back from the views after the new text is set, so the
                        // count uses the date just picked and the finish date currently shown.
                        onCalculateDays(input_start_date.getText().toString(),tv_finish_date.getText().toString());


                    }
                },year, month, day);
                dlg.show();
            }
        });
    }


    //点击结束日期
    private void onClickFinishDate(){
        finishDate.setOnClickListener(new View.OnClickListener() {
            // A change of either date recalculates the count (the start date's picker does too).
            String startDate;
            // Together with startDate above, these shadow the fragment's LinearLayout fields of
            // the same names inside this listener and only carry the two texts into
            // onCalculateDays.
            String finishDate;
            @Override
            public void onClick(View view) {

                Calendar d = Calendar.getInstance();
                int year = d.get(Calendar.YEAR);
                int month = d.get(Calendar.MONTH);
                int day = d.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dlg = new DatePickerDialog(getActivity(), AlertDialog.THEME_HOLO_LIGHT,new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        if(month<9 && dayOfMonth<10){
                            String str=year+"/"+"0"+(month+1)+"/"+"0"+dayOfMonth;
                            tv_finish_date.setText(str);
                        }else if(month<9 && dayOfMonth>=10){
                            String str=year+"/"+"0"+(month+1)+"/"+dayOfMonth;
                            tv_finish_date.setText(str);
                        }else if(month>=9 && dayOfMonth<10){
                            String str=year+"/"+(month+1)+"/"+"0"+dayOfMonth;
                            tv_finish_date.setText(str);
                        }else {
                            String str=year+"/"+(month+1)+"/"+dayOfMonth;
                            tv_finish_date.setText(str);
                        }
                        // Read after setText so the freshly padded text is what gets parsed.
                        finishDate= tv_finish_date.getText().toString();
                        startDate=input_start_date.getText().toString();
                        onCalculateDays(startDate,finishDate);
                    }
                },year, month, day);
                dlg.show();

            }
        });
    }

    //计算天数
    private void onCalculateDays(String startDate,String finishDate){
        // The difference is in milliseconds divided by 86 400 000. A finish date before the start
        // date gives a negative count, e.g. -3. Both dates are read as UTC midnights, so a DST
        // shift of the device's zone cannot make the span fall short of whole days.
        SimpleDateFormat sd=new SimpleDateFormat("yyyy/MM/dd");
        sd.setTimeZone(TimeZone.getTimeZone("UTC"));
        // 86,400,000 fits in an int, so this int product does not overflow before it widens to
        // long.
        long nd=1000*24*60*60;
        try {
            Long t1=sd.parse(startDate).getTime();
            Long t2=sd.parse(finishDate).getTime();
            // The quotient is truncated toward zero. Both instants are UTC midnights, so the span
            // is an exact multiple of nd: 2024/03/01 to 2024/03/04 gives 259,200,000 / 86,400,000
            // = 3.
            int day= (int) ((t2 - t1)/nd) ;
            tv_input_days.setText(String.valueOf(day));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
