/*
 * Shows the item_calssify layout as its screen, and onCreate sets that content view and nothing
 * else.
 */
package com.example.administrator.days;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

/**
 * 分类页面
 */

public class ClassifyActivity extends AppCompatActivity {
    private TextView item_class_tv_add,item_class_tv_cancel;
    private RecyclerView item_class_recyclerview;
    /**
     * Looks up the add and cancel texts and the list by id, which finds them only once
     * setContentView has run.
     */
    private void init(){
        item_class_tv_add= (TextView) findViewById(R.id.item_class_tv_add);
        item_class_tv_cancel= (TextView) findViewById(R.id.item_class_tv_cancel);
        item_class_recyclerview= (RecyclerView) findViewById(R.id.item_class_recyclerview);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_calssify);
    }


}
