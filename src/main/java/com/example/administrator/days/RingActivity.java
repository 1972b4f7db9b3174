package com.example.administrator.days;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * 提醒页: RingReceived opens it when the reminder alarm of AddEventActivity goes off; 知道了 closes it.
 */
public class RingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ring);
        findViewById(R.id.ring_btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only finishes this screen. No reminder state is saved, cleared or
                // rescheduled here.
                finish();
            }
        });
    }
}
