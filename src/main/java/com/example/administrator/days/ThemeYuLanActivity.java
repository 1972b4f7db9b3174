/*
 * Previews a chosen theme background and lets the user apply it. initData wires the views, picks
 * which apply button to show from the intent's id and state extras, paints the preview with the
 * position extra, and fills the countdown card from the first stored EventBean1 or from today's
 * date. Applying writes the position to the "beijing" preferences and reopens MainActivity with
 * flag 6 when the flag extra is 5; otherwise it writes the position to the "skin" preferences and
 * returns result 17. The VIP button does the same, but only for VIP users.
 */
package com.example.administrator.days;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.data.EventBean1;
import com.example.administrator.days.databinding.ActivityThemeyulanBinding;
import com.gyf.barlibrary.ImmersionBar;
import com.peldevik.days.BR;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.base.BaseViewModel;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

public class ThemeYuLanActivity extends BaseActivity<ActivityThemeyulanBinding, BaseViewModel> {
    /**
     * These views are looked up in init(), which initData calls before any other helper touches
     * them.
     */
    private TextView tv_distance,tv_distance0,tv_distance2,tv_day,tv_flag,tv_cancel,tv_week;
    private LinearLayout ll_thmeyulan,ll_set_thme_background,ll_set_thme_backgroundvip,ll_settheme,ll_setthemevip;
    private void init() {
        tv_distance = (TextView) findViewById(R.id.tv_distance);
        tv_distance0 = (TextView) findViewById(R.id.tv_distance0);
        tv_distance2 = (TextView) findViewById(R.id.tv_distance2);
        tv_day = (TextView) findViewById(R.id.tv_day);
        tv_flag = (TextView) findViewById(R.id.tv_flag);
        ll_thmeyulan = (LinearLayout) findViewById(R.id.ll_thmeyulan);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        ll_set_thme_background = (LinearLayout) findViewById(R.id.ll_set_thme_background);
        ll_set_thme_backgroundvip = (LinearLayout) findViewById(R.id.ll_set_thme_backgroundvip);
        ll_settheme = (LinearLayout) findViewById(R.id.ll_settheme);
        ll_setthemevip = (LinearLayout) findViewById(R.id.ll_setthemevip);
        tv_week = (TextView) findViewById(R.id.tv_week);
    }
    @Override
    public void onStimulateSuccessCall() {

    }


    @Override
    public void onStimulateSuccessDissmissCall() {

    }

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return false;
    }
    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    @Override
    public boolean isShowBannerAd() {
        return false;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Switches the status bar to dark icons and text through ImmersionBar before the content
        // is filled.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_themeyulan;
    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // init() must run first, because every later call reads the view fields it assigns, and
        // those are null until then.
        init();
        onIfVipTheme();
        onGetIntent();
        onClickCancel();
        onSetThemeBackground();
        onSetVipThemeBackground();
        // Only the first stored event is shown. dateDiff sets the labels and tv_day itself, and
        // the next call writes the same number again.
        List<EventBean1> news = LitePal.findAll(EventBean1.class);
        if (news.size()>0){
            EventBean1 eventBean2 = news.get(0);
            tv_distance.setText(eventBean2.getEventName());
            tv_day.setText(""+dateDiff(eventBean2.getDate()));
            tv_flag.setText(eventBean2.getDate());
            // The stored date is expected in yyyy/MM/dd form, the same pattern dateDiff parses.
            // "EE" then gives the short weekday name in the device's default locale.
            SimpleDateFormat sf = new SimpleDateFormat("yyyy/MM/dd");
            Date week_time = null;
            try {
                week_time = sf.parse(eventBean2.getDate().toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat s = new SimpleDateFormat("EE");

            String week = s.format(week_time);
            tv_week.setText(week);
        }else{
            // With no stored event, only the date and weekday labels are filled, using today's
            // date. The name and day-count views keep their layout text.
            SimpleDateFormat sf = new SimpleDateFormat("yyyy/MM/dd");//注意月份是MM
            Date date = new Date();
            long currentTime = date.getTime();
            String time = sf.format(currentTime);
            tv_flag.setText(time);
            onGetWeek(time);
        }
    }
    /**
     * Parses a yyyy/MM/dd string and shows its short weekday name in tv_week.
     */
    private void onGetWeek(String recordTime) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy/MM/dd");
        Date week_time = null;
        try {
            week_time = sf.parse(recordTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat s = new SimpleDateFormat("EE");
        String week = s.format(week_time);
        tv_week.setText(week);
    }

    /**
     * Chooses between the ordinary and VIP apply buttons. The id threshold depends on the state
     * extra: with state 100, ids from 37 up count as VIP; otherwise ids from 6 up do. Example: id
     * 10 shows the VIP button when state is 0, but the ordinary one when state is 100. Missing
     * extras default to 0, which gives the ordinary button.
     */
    private void onIfVipTheme() {
        Intent getIntent = getIntent();
        if (getIntent!=null){
            int id = getIntent.getIntExtra("id",0);
            int state = getIntent.getIntExtra("state",0);
            int flag = getIntent.getIntExtra("flag",0);
            if (state == 100){
                if (id>=37){
                    ll_settheme.setVisibility(View.GONE);
                    ll_setthemevip.setVisibility(View.VISIBLE);
                }else{
                    ll_settheme.setVisibility(View.VISIBLE);
                    ll_setthemevip.setVisibility(View.GONE);//不是vip布局隐藏
                }
            }else {
                if (id >= 6) {
                    ll_settheme.setVisibility(View.GONE);
                    ll_setthemevip.setVisibility(View.VISIBLE);
                } else {
                    ll_settheme.setVisibility(View.VISIBLE);
                    ll_setthemevip.setVisibility(View.GONE);//不是vip布局隐藏
                }
            }
        }
    }

    /**
     * With flag extra 5, the position goes to the "beijing" preferences as tuID together with
     * state true, and MainActivity opens with flag 6. tuID is skipped when the position is 0, so
     * any earlier value stays. Any other flag saves the position as skinPictrue in "skin" and
     * returns result code 17 to the caller.
     */
    private void onSetThemeBackground() {
        ll_set_thme_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent getIntent = getIntent();
                int position = getIntent.getIntExtra("position",0);
                int flag = getIntent.getIntExtra("flag",0);
                if (flag==5){
                    Intent intent = new Intent(ThemeYuLanActivity.this,MainActivity.class);
                    intent.putExtra("flag",6);
                    SharedPreferences sharedPreferences = getSharedPreferences("beijing", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    if (position!=0){
                        editor.putInt("tuID", position);
                    }
                    editor.putBoolean("state",true);
                    // commit() writes synchronously, so the values are stored before the next
                    // screen starts.
                    editor.commit();
                    startActivity(intent);
                    finish();
                }else {
                    SharedPreferences sharedPreferences = getSharedPreferences("skin", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("skinPictrue", position);
                    editor.commit();
                    // The result code has to be set before finish() for the caller to receive it.
                    setResult(17);
                    finish();
                }
            }
        });
    }
    /**
     * Same two save paths as the ordinary button, but only when SharedPreferencesUtil reports a
     * VIP user. Anyone else is sent to VipActivity, and nothing is saved.
     */
    private void onSetVipThemeBackground() {
        ll_set_thme_backgroundvip.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (SharedPreferencesUtil.isVip()){
                    Intent getIntent = getIntent();
                    int position = getIntent.getIntExtra("position",0);
                    int flag = getIntent.getIntExtra("flag",0);
                    if (flag==5){
                        Intent intent = new Intent(ThemeYuLanActivity.this,MainActivity.class);
                        intent.putExtra("flag",6);
                        SharedPreferences sharedPreferences = getSharedPreferences("beijing", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        if (position!=0){
                            editor.putInt("tuID", position);
                        }
                        editor.putBoolean("state",true);
                        editor.commit();
                        startActivity(intent);
                        finish();
                    }else {
                        SharedPreferences sharedPreferences = getSharedPreferences("skin", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putInt("skinPictrue", position);
                        editor.commit();
                        setResult(17);
                        finish();
                    }
                }else{
                    startActivity(VipActivity.class);
                }
            }
        });
    }

    /**
     * The position extra is used directly as a drawable resource id for the preview, and the apply
     * buttons store that same value.
     */
    private void onGetIntent() {
        Intent getIntent = getIntent();
        if (getIntent!=null){
            int position = getIntent.getIntExtra("position",0);
            ll_thmeyulan.setBackgroundResource(position);
        }
    }

    /**
     * When the "shezhitupian" preferences hold id "1", cancel only closes the preview. Otherwise
     * it sets state true in "beijing", leaves tuID untouched, and returns to MainActivity with
     * flag 6.
     */
    private void onClickCancel() {
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedateflag = getSharedPreferences("shezhitupian", Context.MODE_PRIVATE);
                String id = sharedateflag.getString("id", "0");
                if (id.equals("1")){
                    finish();
                }else{
                    Intent intent = new Intent(ThemeYuLanActivity.this,MainActivity.class);
                    intent.putExtra("flag",6);
                    SharedPreferences sharedPreferences = getSharedPreferences("beijing", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean("state",true);
                    editor.commit();
                    startActivity(intent);
                    finish();
                }
            }
        });
    }
    /**
     * Returns the day gap between now and a yyyy/MM/dd date and sets the labels. Past dates and
     * today get "已经" with tv_distance0 hidden; future dates get "还有" with it shown. The parsed
     * date is local midnight, and any partial day rounds up. Example: a date 36 hours ahead gives
     * 129,600,000 ms, which is one day plus a remainder, so the result is 2. A parse failure
     * returns 0 and leaves the views unchanged.
     */
    public long dateDiff(String recordTime) {
        SimpleDateFormat sd = new SimpleDateFormat("yyyy/MM/dd");
        long between = 0, day = 0, s = 86400000;//一天的毫秒数
        try {
            Date date = new Date();
            long currentTime = date.getTime();
            Long recordTimes = sd.parse(recordTime).getTime();
            // An exactly equal time falls into this past branch.
            if (recordTimes <= currentTime) {
                between = currentTime - recordTimes;
                day = between / s;
                // Anything within the first 24 hours from the date's midnight, including the date
                // itself, counts as 1.
                if (day == 0) {
                    tv_distance0.setVisibility(View.GONE);
                    tv_distance2.setText("已经");
                    tv_day.setText("1");
                    return 1;
                }
                if (between % s != 0) {
                    // A partial day counts as a full one, so 2 days and 3 hours gives 3.
                    int i =(int)day;
                    i = i+1;
                    tv_distance2.setText("已经");
                    tv_day.setText(""+i);
                    tv_distance0.setVisibility(View.GONE);
                    return i;
                }else{
                    tv_day.setText(""+day);
                    tv_distance0.setVisibility(View.GONE);
                    tv_distance2.setText("已经");
                    return day;
                }
            } else {
                between = recordTimes - currentTime;
                day = between / s;
                // Less than one full day ahead, such as the next date seen late in the evening,
                // still counts as 1.
                if (day == 0) {
                    tv_day.setText("1");
                    tv_distance0.setVisibility(View.VISIBLE);
                    tv_distance2.setText("还有");
                    return 1;
                }
                if (between % s != 0) {
                    int i =(int)day;
                    i = i+1;
                    tv_day.setText(""+i);
                    tv_distance0.setVisibility(View.VISIBLE);
                    tv_distance2.setText("还有");
                    return i;
                }else{
                    tv_day.setText(""+day);
                    tv_distance0.setVisibility(View.VISIBLE);
                    tv_distance2.setText("还有");
                    return day;
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only when parsing fails.
        return 0;
    }

}
