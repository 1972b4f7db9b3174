/*
 * Shows a list of ClassifyList entries as rows of classify text, each with a delete button and a
 * divider, and passes taps back to a listener. The data list is given at construction and is later
 * replaced through setDataSource, which redraws every row. onBindViewHolder hides rows whose
 * classify text is null and hides the divider on the last row. It also wires both the text and the
 * delete button to the OnItemClickLitener. The listener must be set before rows are bound, because
 * click handlers are attached only during binding.
 */
package com.example.administrator.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.data.ClassifyList;
import com.peldevik.days.R;

import java.util.ArrayList;
import java.util.List;

public class OnClickClassifyRecyclerViewAdapter extends RecyclerView.Adapter<OnClickClassifyRecyclerViewAdapter.MyViewHolder>{
    private Context context;
    /**
     * Holds the list by reference. The constructor and setDataSource replace it with the caller's
     * list, so getItemCount and binding read that list directly.
     */
    private List<ClassifyList> dataSource=new ArrayList<>();
    public OnClickClassifyRecyclerViewAdapter(Context context,List<ClassifyList>list){
        this.context=context;
        this.dataSource=list;
    }
    public void setDataSource(List<ClassifyList> dataList){
        this.dataSource=dataList;
        // Redraws all rows, because the adapter cannot tell which entries changed.
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflates item_calssify_helper against the parent without attaching it, since
            // RecyclerView adds the view itself.
            return  new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_calssify_helper,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int i) {
        // Rows whose classify text is null are hidden, so a recycled view shows nothing of the
        // last row's text.
        if(dataSource.get(i).getClassify()!=null){
            myViewHolder.helper_ll_item.setVisibility(View.VISIBLE);
            myViewHolder.classify_helper_message.setText(dataSource.get(i).getClassify());
            // Hides the divider under the last row only, and shows it again on the other rows.
            if(i==dataSource.size()-1){ myViewHolder.tv_fengexian.setVisibility(View.GONE); } else { myViewHolder.tv_fengexian.setVisibility(View.VISIBLE); }
        } else {
            myViewHolder.helper_ll_item.setVisibility(View.GONE);
        }
        if (mOnItemClickLitener != null) {
            //为分类文字设置点击监听器
            myViewHolder.classify_helper_message.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the position at click time instead of using i, so a tap reports the
                    // row's current place even when rows above it have moved without a rebind.
                    int position = myViewHolder.getLayoutPosition();
                    Log.e("TAG","index:"+position);
                    mOnItemClickLitener.onItemClick(myViewHolder.itemView, position);
                }
            });
        }
        if (mOnItemClickLitener != null) {
            //为删除按钮设置点击监听器
            myViewHolder.helper_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = myViewHolder.getLayoutPosition();
                    // The delete callback gets the same live position. This adapter does not
                    // remove the entry from dataSource itself.
                    mOnItemClickLitener.onItemDel(myViewHolder.itemView, position);
                }
            });
        }
    }
    @Override
    public int getItemCount() {
        // Counts entries with null classify text too: they take a row slot but are drawn as gone.
        return dataSource.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        private TextView helper_del,classify_helper_message,tv_fengexian;
        private LinearLayout helper_ll_item;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            classify_helper_message= (TextView) itemView.findViewById(R.id.classify_helper_message);
            helper_del= (TextView) itemView.findViewById(R.id.helper_del);
            helper_ll_item= (LinearLayout) itemView.findViewById(R.id.helper_ll_item);
            tv_fengexian= (TextView) itemView.findViewById(R.id.tv_fengexian);

        }
    }

    //定义监听接口
    public interface OnItemClickLitener {
        void onItemClick(View view, int position); //触摸
        void onItemDel(View view, int position);   //删除
    }

    /**
     * Null until setOnItemClickLitener is called. While it is null, bound rows get no click
     * handlers at all.
     */
    private OnItemClickLitener mOnItemClickLitener;
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLiteners) {
        // Only rows bound after this call pick up the listener, because handlers are attached in
        // onBindViewHolder.
        this.mOnItemClickLitener = mOnItemClickLiteners;
    }
}
