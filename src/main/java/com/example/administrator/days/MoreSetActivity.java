/*
 * Settings screen whose only handled control is the return text, which starts MoreActivity and
 * closes this screen.
 */
package com.example.administrator.days;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

public class MoreSetActivity extends AppCompatActivity {

    private TextView more_set_return;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_set);
        more_set_return = (TextView) findViewById(R.id.more_set_return);
        more_set_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Paired with finish below, so this screen does not stay in the back stack under
                // MoreActivity.
                Intent intent = new Intent(MoreSetActivity.this, MoreActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
