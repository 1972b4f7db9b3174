package com.example.administrator.days;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * 选择主题 for PagerFragment's form (started with "flag" 5): the theme pages of ThemeFragment,
 * whose previews read that flag. 取消 returns result code 6 with the form fields PagerFragment
 * saved under "beijing" before starting this screen.
 */
public class SelectBackground extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_background);
        // Add the fragment only on a fresh start. After recreation the fragment manager restores
        // it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.select_fl_theme, new ThemeFragment()).commit();
        }
        findViewById(R.id.select_tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences beijing = getSharedPreferences("beijing", MODE_PRIVATE);
                Intent intent = new Intent();
                intent.putExtra("eventName", beijing.getString("eventName", ""));
                intent.putExtra("date", beijing.getString("date", ""));
                // Stored under "retitption" but returned under "repetition".
                intent.putExtra("repetition", beijing.getString("retitption", ""));
                intent.putExtra("classify", beijing.getString("classify", ""));
                // Result code 6 tells PagerFragment to refill its form from these extras.
                setResult(6, intent);
                finish();
            }
        });
    }
}
