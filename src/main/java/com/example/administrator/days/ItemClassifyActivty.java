/*
 * Looks up one category by the id in the launching Intent, titles the screen with its name, and
 * lists the names of matching event rows in a plain ListView. The query and the list are built
 * once in onCreate, so the screen does not refresh while it stays open.
 */
package com.example.administrator.days;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.data.ClassifyList;
import com.example.administrator.data.EventBean1;

import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类下的事件 (from MoreClassify with the category's "id"): the names of the events of that
 * category in list order; "全部" lists every event.
 */
public class ItemClassifyActivty extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_classify);
        ClassifyList classifyList = LitePal.find(ClassifyList.class, getIntent().getIntExtra("id", 0));
        String classify = classifyList.getClassify();
        ((TextView) findViewById(R.id.item_classify_tv_title)).setText(classify);
        // The category name is matched as text against each event's classify column. 全部 skips the
        // filter, and both branches sort ascending by position.
        List<EventBean1> events = classify.equals("全部") ? LitePal.order("position").find(EventBean1.class)
                : LitePal.where("classify=?", classify).order("position").find(EventBean1.class);
        List<String> names = new ArrayList<>();
        for (EventBean1 event : events) {
            names.add(event.getEventName());
        }
        ((ListView) findViewById(R.id.item_classify_lv_events)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }
}
