package com.example.administrator.callBack;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.example.administrator.Adapter.MyRecyclerViewAdapter;
import com.example.administrator.data.EventBean;

import java.util.Collections;
import java.util.List;

/**
 * 旧版事件列表的拖动排序: dragging a row up or down moves it in the list; the adapter then writes
 * the new row order to each event's position when the rows are bound again.
 */
public class MyCallBacks extends ItemTouchHelper.Callback {

    private MyRecyclerViewAdapter adapter;
    private List<EventBean> list;

    /**
     * Leaves adapter and list unset. onMove needs both, so drag sorting uses the two-argument
     * form.
     */
    public MyCallBacks() {
    }

    public MyCallBacks(MyRecyclerViewAdapter adapter, List<EventBean> list) {
        this.adapter = adapter;
        this.list = list;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Vertical drag only. The swipe flags are 0, so onSwiped is never called.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // The data is swapped before the adapter is told, so the list matches the rows it moves.
        // Returning true accepts the move.
        Collections.swap(list, viewHolder.getAdapterPosition(), target.getAdapterPosition());
        adapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
