package com.example.administrator.days;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldevik.days.ui.activity.LoginActivity;

/**
 * Screen listing the app's extra features (calendar, settings, date calculator, login) and showing
 * the logged-in avatar and name when the stored login flag says so.
 */
public class MoreActivity extends AppCompatActivity {

    private TextView more_tv_calendar;
    private LinearLayout more_ll_more_set;//设置
    private LinearLayout more_ll_calculator;//日期计算器
    private LinearLayout more_ll_calendar;//万年历
    private LinearLayout more_ll_login;//登陆/注册
    private ImageView more_iv_pictrue;//头像
    private TextView more_iv_name;

    /**
     * Static, so it is shared by every instance of this screen; each start reads it back from
     * "userDate", so after a restart it still holds 100 once logged in.
     */
    private static int index = 0;

    private void init() {
        more_tv_calendar = findViewById(R.id.more_tv_calendar);
        more_ll_more_set = findViewById(R.id.more_ll_more_set);
        more_ll_calculator = (LinearLayout) findViewById(R.id.more_ll_calculator);
        more_ll_calendar = findViewById(R.id.more_ll_calendar);
        more_ll_login = findViewById(R.id.more_ll_login);
        more_iv_pictrue = findViewById(R.id.more_iv_pictrue);
        more_iv_name = findViewById(R.id.more_iv_name);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        init();
        myClickCalendar();
        myClickMoreSet();
        myClickDateCalculate();
        onClickLogin();
        // Runs after init(), which must come first because it fills the views this method sets.
        loginSucceed();
    }

    /**
     * Restores the logged-in look from "userDate"; only the value 100 counts as logged in, and the
     * missing-key default 0 leaves the default avatar and name.
     */
    private void loginSucceed() {
        SharedPreferences pref = getSharedPreferences("userDate", MODE_PRIVATE);
        // The static field the login click checks.
        index = pref.getInt("index",0);
        if(index == 100) {
            more_iv_pictrue.setImageResource(R.mipmap.login);
            more_iv_name.setText("myDay");
        }
    }

    private void myClickCalendar() {
        more_ll_calendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MoreActivity.this, CalendarActivity.class);
                startActivity(intent);
            }
        });
    }

    private void myClickMoreSet() {
        more_ll_more_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MoreActivity.this, MoreSetActivity.class);
                startActivity(intent);
            }
        });
    }

    private void myClickDateCalculate() {
        more_ll_calculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MoreActivity.this, DateCalculateActivity.class);
                startActivity(intent);
            }
        });
    }

    private void onClickLogin() {
        more_ll_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("TAG","index111:"+index);
		// The login screen opens only while the static index is 0; once a result has set it to
		// something else, taps do nothing.
		if(0 == index) {
                    Intent intent = new Intent(MoreActivity.this, LoginActivity.class);
                    startActivityForResult(intent, 1);
                }
            }
        });
    }

    /**
     * Runs for any result, whatever requestCode or resultCode says, and sets the logged-in look
     * before reading the extras.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String nickName = "myDay";
        more_iv_pictrue.setImageResource(R.mipmap.login);
        more_iv_name.setText(nickName);
        // The current login screen closes without a result (data null). 0, also for a missing key,
        // lets the login click open the login screen again.
        index = data == null ? 0 : data.getIntExtra("index", 0);
        SharedPreferences.Editor editor = getSharedPreferences("userDate", MODE_PRIVATE).edit();
        editor.putString("name", nickName);
        editor.putInt("index", index);
        // commit() writes synchronously and blocks until the value is on disk, so loginSucceed()
        // sees it next time.
        editor.commit();   // 将内存中的数据写入到磁盘中

    }
}
