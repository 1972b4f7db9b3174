/*
 * Shows the activity_calendar layout and keeps no state, so any calendar behaviour lives in the
 * views of that layout.
 */
package com.example.administrator.days;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * 万年历 (from MoreActivity): a month calendar.
 */
public class CalendarActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
    }
}
