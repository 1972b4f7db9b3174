/*
 * Lists events from a list of EventBean records, showing each event's name in a row. Binding a row
 * also writes its index back into the database through LitePal, so each record's position column
 * follows the order in which rows were last bound. Taps and long presses go to a registered
 * listener as open and delete requests, both reporting the row's layout position at the moment of
 * the gesture.
 */
package com.example.administrator.Adapter;

import android.content.ContentValues;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.callBack.MyCallBacks;
import com.example.administrator.data.EventBean;
import com.peldevik.days.R;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.MyViewHolder> {
    private Context context;
    /**
     * Starts as an empty list, so the no-argument constructor gives an adapter that reports no
     * rows until setDataSource is called.
     */
    private List<EventBean> dataSource = new ArrayList<>();
    private static int orderFlag;
    private static int delFlag;
    private MyCallBacks myCallBacks;
    public MyRecyclerViewAdapter() {
    }
    public MyRecyclerViewAdapter(Context context, List<EventBean> dataSource) {
        this.context = context;
        this.dataSource = dataSource;
    }


    /**
     * Replaces the list reference and redraws every row; no copy is made, so later changes to the
     * caller's list show up on the next bind.
     */
    public void setDataSource(List<EventBean> dataSource) {
        this.dataSource = dataSource;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        myCallBacks = new MyCallBacks();
        // Inflated without attaching, since the RecyclerView places the holder's view itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(
                R.layout.activity_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int i) {
        myCallBacks=new MyCallBacks();
        myViewHolder.tv_event.setText(dataSource.get(i).getEventName());
        // The record's id is read here so the update below targets that same database row.
        int id = dataSource.get(i).getId();
        ContentValues values = new ContentValues();
        values.put("position", i);
        // Stores the current index i in the record's position column each time the row is bound;
        // scrolling and rebinding keep overwriting it.
        LitePal.update(EventBean.class, values, id);
        // Handlers are only set when a listener exists at bind time, so rows bound before
        // setOnItemClickLitener stay without them until they are bound again.
        if (mOnItemClickLitener != null) {
            myViewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(myViewHolder.itemView, position);
                }
            });
            // A long press asks to delete the row.
            myViewHolder.ll_item.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnItemClickLitener.onItemDel(myViewHolder.itemView, myViewHolder.getLayoutPosition());
                    // Returning true consumes the long press, so no plain click is also fired for
                    // the same gesture.
                    return true;
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    private int getRandomHeight() {
        return (int) ((Math.random() * 1000));
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_event;
        private LinearLayout ll_item;
        public MyViewHolder(View itemView) {
            super(itemView);
            tv_event = (TextView) itemView.findViewById(R.id.tv_event);
            ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
        }
    }

    /**
     * Remains null until setOnItemClickLitener runs, and that null check decides whether rows get
     * handlers.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void  onItemDel(View view,int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}
