/*
 * Shows one EventBean's fields as labelled text and lets the user edit it in AddEventActivity. The
 * event arrives either as a whole list plus an index or as a single object, and is held in one
 * field. When the edit returns with result code 1, that field is replaced and the same showEvent
 * call redraws every label.
 */
package com.example.administrator.days;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.data.EventBean;

import java.util.List;

/**
 * 事件详情. Opened from MainActivity with the list under "data" and the tapped row under "index",
 * or from AddEventActivity's cancel with the event under "eventBean". 编辑 opens AddEventActivity
 * with "eventBean"; its result code 1 brings the saved event back under "eventBean1".
 */
public class ItemDetailActivity extends AppCompatActivity {

    private EventBean eventBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_detail);
        Intent intent = getIntent();
        List<EventBean> data = (List<EventBean>) intent.getSerializableExtra("data");
        // A present list takes priority over a single event. With a list but no index, the first
        // row (index 0) is shown.
        eventBean = data != null ? data.get(intent.getIntExtra("index", 0)) : (EventBean) intent.getSerializableExtra("eventBean");
        showEvent();
        findViewById(R.id.detail_tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent edit = new Intent(ItemDetailActivity.this, AddEventActivity.class);
                edit.putExtra("eventBean", eventBean);
                // Request code 1 is what onActivityResult checks to recognise this edit.
                startActivityForResult(edit, 1);
            }
        });
    }

    private void showEvent() {
        ((TextView) findViewById(R.id.detail_tv_name)).setText(eventBean.getEventName());
        ((TextView) findViewById(R.id.detail_tv_date)).setText(eventBean.getDate() + " " + eventBean.getTiem());
        ((TextView) findViewById(R.id.detail_tv_classify)).setText("分类: " + eventBean.getClassify());
        ((TextView) findViewById(R.id.detail_tv_repetition)).setText("重复: " + eventBean.getRetitption());
        ((TextView) findViewById(R.id.detail_tv_remark)).setText("备注: " + eventBean.getRemark());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 1. Any other return, such as pressing
        // back, leaves the shown event unchanged.
        if (requestCode == 1 && resultCode == 1) {
            eventBean = (EventBean) data.getSerializableExtra("eventBean1");
            showEvent();
        }
    }
}
