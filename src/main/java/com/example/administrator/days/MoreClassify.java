/*
 * Shows every category in a three-column grid and routes its clicks. Tapping an item opens
 * ItemClassifyActivty for that id and closes this screen. The item's menu opens a popup whose edit
 * and delete rows start ClassifyDialogEdit or ClassifyDialogDelete on the remembered id. The add
 * item opens MyDialogClassify, whose callback reloads all ClassifyList rows from LitePal into the
 * adapter. The popup content, its two rows, the adapter and the grid are created once in init and
 * shared by every listener, so init has to run before any listener is wired. The cancel row
 * returns to MainActivity.
 */
package com.example.administrator.days;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;

import com.example.administrator.Adapter.ClassifyAdapter;
import com.example.administrator.data.ClassifyList;
import com.gyf.barlibrary.ImmersionBar;
import com.labo.kaji.relativepopupwindow.RelativePopupWindow;

import java.util.List;

import org.litepal.LitePal;

public class MoreClassify extends AppCompatActivity {

    private RecyclerView recyclerView;
    private ClassifyAdapter classifyAdapter;
    /**
     * Id of the category whose menu was opened last; the edit and delete rows read it when tapped.
     */
    private int id1;
    private LinearLayout ll_cancel;
    /**
     * Replaced on each menu click; the edit and delete rows dismiss whichever popup is current.
     */
    private RelativePopupWindow relative;
    private View viewClassify;
    private LinearLayout ll_edit,ll_delete;

    private void init() {
        ll_cancel = findViewById(R.id.ll_cancel);
        recyclerView = findViewById(R.id.rv_recyclerView);
        classifyAdapter = new ClassifyAdapter(MoreClassify.this);
        // Inflated once here without a parent, so every popup shows this same view and the edit
        // and delete listeners set in onCreate stay attached to it.
        viewClassify = LayoutInflater.from(MoreClassify.this).inflate(R.layout.item_classify, null);
        ll_edit = viewClassify.findViewById(R.id.ll_edit);
        ll_delete = viewClassify.findViewById(R.id.ll_delete);

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_classify);
        init();
        onClickCancel();
        onRecyclerView();
        onClickItemRecyclerView();
        onClickEdit();
        onClickDelete();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    private void onClickEdit() {
        ll_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClassifyDialogEdit classifyDialogEdit = new ClassifyDialogEdit(MoreClassify.this,id1,recyclerView,classifyAdapter);
                classifyDialogEdit.show();
                relative.dismiss();
            }
        });
    }

    private void onClickDelete() {
        ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClassifyDialogDelete classifyDialogDelete = new ClassifyDialogDelete(MoreClassify.this,id1,recyclerView,classifyAdapter);
                classifyDialogDelete.show();
                relative.dismiss();
            }
        });
    }



    private void onRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(MoreClassify.this,3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(classifyAdapter);
    }


    private void onClickItemRecyclerView() {
        classifyAdapter.setOnItemClickLitener(new ClassifyAdapter.OnItemClickClassify() {
            @Override
            public void onItemClick(int position, int id) {
                Intent intent = new Intent(MoreClassify.this,ItemClassifyActivty.class);
                intent.putExtra("id",id);
                startActivity(intent);
                // Finishing removes the grid from the back stack, so leaving the item screen does
                // not return here.
                finish();
            }

            @Override
            public void onItemClickMenu(int position, int id,View view) {
                // Set before the popup is shown, so by the time the edit or delete row, reachable
                // only through the popup, is tapped, this id and a non-null popup are in place.
                id1 = id;
                relative= new RelativePopupWindow(viewClassify, 200, 200, true);
                relative.showOnAnchor(view, 2, 1);
            }

            @Override
            public void onItemClickAdd(int position, int id) {
                MyDialogClassify myDialogClassify = new MyDialogClassify(MoreClassify.this, new AddEventActivity.Callback() {
                    @Override
                    public void call(ClassifyList classifyList) {
                        // Reads the whole table again rather than appending the passed row, so the
                        // grid order follows what findAll returns.
                        List<ClassifyList> datasource = LitePal.findAll(ClassifyList.class);
                        classifyAdapter.setList(datasource);
                        classifyAdapter.notifyDataSetChanged();
                    }
                },classifyAdapter);
                myDialogClassify.show();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    private void onClickCancel() {
        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MoreClassify.this, MainActivity.class);
                startActivity(intent);

                finish();
            }
        });
    }
}
