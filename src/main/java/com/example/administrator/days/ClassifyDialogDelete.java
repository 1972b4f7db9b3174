/*
 * Confirms deleting one classify row, identified by its LitePal id, then refreshes the caller's
 * list. The caller passes in the RecyclerView and its ClassifyAdapter. On confirm the dialog
 * deletes the row, reloads every row, hands the new list to the adapter and dismisses itself,
 * while cancel only dismisses.
 */
package com.example.administrator.days;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.Adapter.ClassifyAdapter;
import com.example.administrator.data.ClassifyList;

import java.util.List;

import org.litepal.LitePal;

/**
 * 删除对话框
 */

public class ClassifyDialogDelete extends Dialog {
    private RecyclerView recyclerView;
    private ClassifyAdapter classifyAdapter;
    private int  id;
    private TextView tv_affirm,tv_cancecl;

    private void init(){
        tv_affirm= (TextView) findViewById(R.id.tv_affirm);
        tv_cancecl= (TextView) findViewById(R.id.tv_cancecl);
    }
    public ClassifyDialogDelete(@NonNull Context context, int id, RecyclerView recyclerView, ClassifyAdapter classifyAdapter) {
        super(context);
        this.id=id;
        this.recyclerView=recyclerView;
        this.classifyAdapter=classifyAdapter;
        // The content view must be set before init(), or findViewById would find no views to wire.
        setContentView(R.layout.item_calssify_delete);
        init();
        onClickCancel();
        onClickAffirm();
    }

    //点击取消
    private void onClickCancel(){
        tv_cancecl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    //点击确定
    private void onClickAffirm(){
        tv_affirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClassifyList classifyList =LitePal.find(ClassifyList.class,id);
                List<ClassifyList> dataSource = LitePal.findAll(ClassifyList.class);
                // The row with id 1 is never deleted, and confirming on it still reloads the list
                // and closes the dialog.
                if(id!=1){
                    LitePal.delete(ClassifyList.class, id);
                }
                dataSource=LitePal.findAll(ClassifyList.class);
                Log.e("TAG","dataSource22222:"+dataSource.size());
                // The adapter gets a freshly loaded list and is told the whole data set changed,
                // so the grid redraws from the database state.
                classifyAdapter.setList(dataSource);
                classifyAdapter.notifyDataSetChanged();
                onRecyclerView();
                dismiss();

            }
        });
    }
    //recyclerview
    private void onRecyclerView(){
        // Sets a new three-column grid layout on the shared RecyclerView after each confirm.
        GridLayoutManager manager=new GridLayoutManager(getContext(),3);
        recyclerView.setLayoutManager(manager);
    }
}
