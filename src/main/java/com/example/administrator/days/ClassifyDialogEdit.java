/*
 * Renames one classify row, identified by its LitePal id, to the text typed in the dialog, then
 * refreshes the caller's list. The caller passes the RecyclerView and its ClassifyAdapter. Confirm
 * writes the new name, reloads all rows into the adapter, reattaches the adapter under a
 * three-column grid and dismisses, while cancel only dismisses.
 */
package com.example.administrator.days;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.administrator.Adapter.ClassifyAdapter;
import com.example.administrator.data.ClassifyList;

import java.util.List;

import org.litepal.LitePal;

/**
 * 编辑对话框
 */

public class ClassifyDialogEdit extends Dialog {
    private TextView dialog_classify_affirm,dialog_classify_cancecl;
    private EditText dialog_classify_input;
    private int  id;
    private RecyclerView recyclerView;
    private ClassifyAdapter classifyAdapter;
    private Context context;


    private void init(){
        dialog_classify_affirm= (TextView) findViewById(R.id.dialog_classify_affirm);
        dialog_classify_cancecl= (TextView) findViewById(R.id.dialog_classify_cancecl);
        dialog_classify_input= (EditText) findViewById(R.id.dialog_classify_input);
    }
    public ClassifyDialogEdit(@NonNull Context context, int id, RecyclerView recyclerView, ClassifyAdapter adapter) {
        super(context);
        this.context=context;
        this.id=id;
        this.recyclerView=recyclerView;
        this.classifyAdapter=adapter;
        // The layout must be set before init() looks up the buttons and the input.
        setContentView(R.layout.item_dialog_classify);
        init();
        onClickCancel();
        onClickAffirm();

    }
    //点击取消
    private void onClickCancel(){
        dialog_classify_cancecl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

            }
        });
    }
    //点击确定
    private void onClickAffirm(){
        dialog_classify_affirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty input yields "", which is written as the name as it is.
                String classifyName=dialog_classify_input.getText().toString();
                ContentValues values=new ContentValues();
                values.put("classify",classifyName);
                // Updates only the "classify" column of the row whose id was passed in, and other
                // columns keep their values.
                LitePal.update(ClassifyList.class,values,id);
                List<ClassifyList> dataSouce = LitePal.findAll(ClassifyList.class);
                classifyAdapter.setList(dataSouce);
                onRecyclerView();
                dismiss();
            }
        });
    }

    private void onRecyclerView(){
        GridLayoutManager manager=new GridLayoutManager(getContext(),3);
        recyclerView.setLayoutManager(manager);
        // No notifyDataSetChanged is called here. Setting the adapter again makes the RecyclerView
        // rebind all items from the list just passed to setList.
        recyclerView.setAdapter(classifyAdapter);
    }
}
