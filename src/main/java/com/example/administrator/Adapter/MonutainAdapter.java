/*
 * Shows a fixed list of 12 mountain pictures, each with a rounded-corner image and a label that
 * tags rows 0 to 5 as free and later rows as members-only. One position-to-drawable mapping in
 * getIcon feeds both the image Glide loads and the id the click callback receives. The click
 * listener is only attached when rows are bound after a callback has been registered, so
 * registration has to come first.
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
 * 山景
 */
public class MonutainAdapter extends RecyclerView.Adapter<MonutainAdapter.MonutainViewHolder> {
    /**
     * Serves as both the inflater source and the Glide scope for every row.
     */
    private Context context;


    public MonutainAdapter(Context context) {
        this.context = context;

    }

    @NonNull
    @Override
    public MonutainViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view is inflated without attaching it, because the RecyclerView adds the returned
        // holder's view itself.
        return new MonutainViewHolder(LayoutInflater.from(context).inflate(R.layout.item_quanbu, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MonutainViewHolder viewHolder, final int i) {
        // The three arguments give a 35 corner radius, no margin and rounding on every corner; the
        // options are rebuilt for each bound row.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCornersTransformation(35, 0, RoundedCornersTransformation.CornerType.ALL));
        // Rows 0–5 get the "免费" label on the free background; rows from 6 up get the white "会员"
        // label on the vip background.
        if (i >= 0 && i <= 5) {
            viewHolder.tv_vip.setText("免费");
            viewHolder.tv_vip.setBackgroundResource(R.drawable.shape_theme_vip0);
            // The resource id returned by getIcon is loaded through Glide with the rounded-corner
            // options.
            Glide.with(context).load(getIcon(i)).apply(requestOptions).into(viewHolder.iv_quanbu);
        }else {
            viewHolder.tv_vip.setText("会员");
            // White text is only applied to member rows; free rows do not set a color of their
            // own.
            viewHolder.tv_vip.setTextColor(Color.parseColor("#FFFFFF"));
            viewHolder.tv_vip.setBackgroundResource(R.drawable.shape_theme_vip1);
            Glide.with(context).load(getIcon(i)).apply(requestOptions).into(viewHolder.iv_quanbu);

        }
        if (onItemClickMonutain != null) {
            viewHolder.rl_quanbu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read when the row is clicked, so the callback gets the
                    // row's current position rather than the index it was bound with.
                    int position = viewHolder.getLayoutPosition();
                    onItemClickMonutain.onItemClick(getIcon(position),position);
                }
            });
        }
    }
    /**
     * Positions 0 to 11 map to the twelve mountain drawables; anything else skips every case and
     * returns 0.
     */
    private int getIcon(int position) {
        int icon = 0;
        switch (position) {

            case 0:
                icon = R.drawable.bg_shan_one;
                break;
            case 1:
                icon = R.drawable.bg_shan_two;
                break;
            case 2:
                icon = R.drawable.bg_shan_three;
                break;
            case 3:
                icon = R.drawable.bg_shan_four;
                break;
            case 4:
                icon = R.drawable.bg_shan_five;
                break;
            case 5:
                icon = R.drawable.bg_shan_six;
                break;
            case 6:
                icon = R.drawable.bg_shan_seven;
                break;
            case 7:
                icon = R.drawable.bg_shan_eight;
                break;
            case 8:
                icon = R.drawable.bg_shan_nine;
                break;
            case 9:
                icon = R.drawable.bg_shan_ten;
                break;
            case 10:
                icon = R.drawable.bg_shan_eleven;
                break;
            case 11:
                icon = R.drawable.bg_shan_twelve;
                break;
        }
        return icon;
    }

    @Override
    public int getItemCount() {
        // Matches the twelve cases in getIcon; raising this count without adding a case makes the
        // new rows resolve to icon 0.
        return 12;
    }


    class MonutainViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_vip;
        private ImageView iv_quanbu;
        private RelativeLayout rl_quanbu;


        public MonutainViewHolder(View itemView) {
            super(itemView);
            tv_vip = (TextView) itemView.findViewById(R.id.tv_vip);
            iv_quanbu = (ImageView) itemView.findViewById(R.id.iv_quanbu);
            rl_quanbu = (RelativeLayout) itemView.findViewById(R.id.rl_quanbu);

        }
    }


    /**
     * Null until setOnItemClickLitener is called; rows bound while it is null get no click
     * handler.
     */
    private OnItemClickMonutain onItemClickMonutain;


    public interface OnItemClickMonutain {
        /**
         * icon is the drawable id from getIcon and position is the clicked row's layout position.
         */
        void onItemClick(int icon,int position);

    }

    public void setOnItemClickLitener(OnItemClickMonutain mOnItemClickLitener) {
        this.onItemClickMonutain = mOnItemClickLitener;
    }
}
