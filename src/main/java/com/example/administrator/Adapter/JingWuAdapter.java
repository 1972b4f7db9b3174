/*
 * Shows a fixed list of 11 scenery pictures, each with a rounded-corner image and a label that
 * marks the first six as free and the rest as members-only. getIcon turns a row position into a
 * drawable id, and both binding and the click handler call it, so the id shown in a row is the id
 * handed to the listener. Clicks are only wired on rows bound after setOnItemClickLitener has been
 * called.
 */
package com.example.administrator.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.peldevik.days.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 景物
 */
public class JingWuAdapter extends RecyclerView.Adapter<JingWuAdapter.JingWuViewHolder> {
    /**
     * Used both to inflate item views and as the Glide load scope, so it must stay valid while the
     * list is shown.
     */
    private Context context;


    public JingWuAdapter(Context context) {
        this.context = context;

    }

    @NonNull
    @Override
    public JingWuViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing false to inflate leaves attaching the view to the RecyclerView, while the parent
        // still supplies the layout params.
        return new JingWuViewHolder(LayoutInflater.from(context).inflate(R.layout.item_quanbu, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull JingWuViewHolder viewHolder, final int i) {
        // The transformation takes a corner radius of 35, a margin of 0 and rounds all four
        // corners; a new options object is built on each bind.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCornersTransformation(35, 0, RoundedCornersTransformation.CornerType.ALL));
        // Rows 0–5 get the "免费" label on the free background; rows from 6 up get the white "会员"
        // label on the vip background.
        if (i >= 0 && i <= 5) {
            viewHolder.tv_vip.setText("免费");
            viewHolder.tv_vip.setBackgroundResource(R.drawable.shape_theme_vip0);
            // getIcon(i) yields a drawable resource id, which Glide loads and rounds before
            // setting it on the image view.
            Glide.with(context).load(getIcon(i)).apply(requestOptions).into(viewHolder.iv_quanbu);
        }else {
            viewHolder.tv_vip.setText("会员");
            // The text color is only set in this branch; the free branch keeps whatever color the
            // label already has.
            viewHolder.tv_vip.setTextColor(Color.parseColor("#FFFFFF"));
            viewHolder.tv_vip.setBackgroundResource(R.drawable.shape_theme_vip1);
            Glide.with(context).load(getIcon(i)).apply(requestOptions).into(viewHolder.iv_quanbu);

        }

        if (onItemClickJingWu != null) {
            viewHolder.rl_quanbu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not captured at bind time, so
                    // it matches the row's current place in the layout.
                    int position = viewHolder.getLayoutPosition();
                    onItemClickJingWu.onItemClick(getIcon(position),position);
                }
            });
        }
    }

    /**
     * Maps positions 0 to 10 to the eleven scenery drawables; any other position falls through the
     * switch and returns 0.
     */
    private int getIcon(int position) {
        int icon = 0;
        switch (position) {
            case 0:
                icon = R.drawable.bg_jingwu_one;
                break;
            case 1:
                icon = R.drawable.bg_jingwu_two;
                break;
            case 2:
                icon = R.drawable.bg_jingwu_three;
                break;
            case 3:
                icon = R.drawable.bg_jingwu_four;
                break;
            case 4:
                icon = R.drawable.bg_jingwu_five;
                break;
            case 5:
                icon = R.drawable.bg_jingwu_six;
                break;
            case 6:
                icon = R.drawable.bg_jingwu_seven;
                break;
            case 7:
                icon = R.drawable.bg_jingwu_eight;
                break;
            case 8:
                icon = R.drawable.bg_jingwu_nine;
                break;
            case 9:
                icon = R.drawable.bg_jingwu_ten;
                break;
            case 10:
                icon = R.drawable.bg_jingwu_eleven;
                break;
        }
        return icon;
    }

    @Override
    public int getItemCount() {
        // Must match the cases in getIcon: 11 rows cover positions 0 to 10, so adding a row needs
        // a new case there.
        return 11;
    }


    class JingWuViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_vip;
        private ImageView iv_quanbu;
        private RelativeLayout rl_quanbu;


        public JingWuViewHolder(View itemView) {
            super(itemView);
            tv_vip = (TextView) itemView.findViewById(R.id.tv_vip);
            iv_quanbu = (ImageView) itemView.findViewById(R.id.iv_quanbu);
            rl_quanbu = (RelativeLayout) itemView.findViewById(R.id.rl_quanbu);

        }


    }


    /**
     * Stays null until setOnItemClickLitener is called, and onBindViewHolder skips the click
     * handler while it is null.
     */
    private OnItemClickJingWu onItemClickJingWu;


    /**
     * icon receives the drawable id from getIcon, and flag receives the clicked row's layout
     * position.
     */
    public interface OnItemClickJingWu {
        void onItemClick(int icon,int flag);

    }

    public void setOnItemClickLitener(OnItemClickJingWu mOnItemClickLitener) {
        this.onItemClickJingWu = mOnItemClickLitener;
    }
}
