/*
 * Shows categories loaded from LitePal as a RecyclerView grid with one extra tile at the end for
 * adding. Each bind sets the tile's text and menu visibility and installs click listeners. The
 * listeners read the holder's current position and pass it, with the category id, to one optional
 * OnItemClickClassify callback.
 */
package com.example.administrator.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.data.ClassifyList;
import com.peldevik.days.R;

import org.litepal.LitePal;

import java.util.List;

/**
 * 分类管理的网格 (MoreClassify): one tile per stored category with its menu, then an add tile.
 * Taps report the tile's position and the category id (-1 on the add tile).
 */
public class ClassifyAdapter extends RecyclerView.Adapter<ClassifyAdapter.ClassifyViewHolder> {
    private Context context;
    private List<ClassifyList> list;

    public ClassifyAdapter(Context context) {
        this.context = context;
        // The list is loaded once here. setList only swaps the reference and does not notify, so
        // visible tiles change only after a later notify call.
        this.list = LitePal.findAll(ClassifyList.class);
    }

    public void setList(List<ClassifyList> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ClassifyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ClassifyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_more_classify, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ClassifyViewHolder holder, int i) {
        // The add tile is the one after the last category. With 3 categories, positions 0 to 2 are
        // categories and position 3 is add.
        final boolean add = i == list.size();
        holder.tv_name.setText(add ? "+ 添加" : list.get(i).getClassify());
        holder.tv_menu.setVisibility(add ? View.INVISIBLE : View.VISIBLE);
        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than captured at bind, so a moved holder
                // still reports its current index. The add flag, though, was fixed when the tile
                // was bound.
                int position = holder.getLayoutPosition();
                if (onItemClickClassify == null) {
                    return;
                }
                if (add) {
                    onItemClickClassify.onItemClickAdd(position, -1);
                } else {
                    onItemClickClassify.onItemClick(position, list.get(position).getId());
                }
            }
        });
        holder.tv_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getLayoutPosition();
                if (onItemClickClassify != null) {
                    onItemClickClassify.onItemClickMenu(position, list.get(position).getId(), v);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The +1 is the add tile, so an empty list still shows exactly one tile.
        return list.size() + 1;
    }

    class ClassifyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name, tv_menu;

        public ClassifyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.classify_tv_name);
            tv_menu = (TextView) itemView.findViewById(R.id.classify_tv_menu);
        }
    }

    public interface OnItemClickClassify {
        void onItemClick(int position, int id);

        void onItemClickMenu(int position, int id, View view);

        void onItemClickAdd(int position, int id);
    }

    /**
     * Null until setOnItemClickLitener is called; taps on either text are ignored while it is
     * null.
     */
    private OnItemClickClassify onItemClickClassify;

    public void setOnItemClickLitener(OnItemClickClassify onItemClickClassify) {
        this.onItemClickClassify = onItemClickClassify;
    }
}
