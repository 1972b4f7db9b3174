/*
 * Shows a fixed list of 10 nature pictures, each with a rounded-corner image and a free or
 * members-only label decided by row index. getIcon turns the position into a drawable id that is
 * both shown in the row and passed to the click callback, so the two always agree. The callback is
 * only wired to rows bound after it has been registered.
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
 * 自然
 */
public class NatureAdapter extends RecyclerView.Adapter<NatureAdapter.NatureViewHolder> {
    /**
     * Scopes both the layout inflater and the Glide image loads.
     */
    private Context context;

    public NatureAdapter(Context context) {
        this.context = context;

    }

    @NonNull
    @Override
    public NatureViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with attachToRoot false leaves adding the view to the RecyclerView, while
        // keeping the parent's layout params.
        return new NatureViewHolder(LayoutInflater.from(context).inflate(R.layout.item_quanbu, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NatureViewHolder viewHolder, final int i) {
        // Corners are rounded with radius 35 and margin 0 on all sides; a new options object is
        // built on each bind.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCornersTransformation(35, 0, RoundedCornersTransformation.CornerType.ALL));
        // Rows 0–5 get the "免费" label on the free background; rows 6 and up get the white "会员"
        // label on the vip background.
        if (i >= 0 && i <= 5) {
            viewHolder.tv_vip.setText("免费");
            viewHolder.tv_vip.setBackgroundResource(R.drawable.shape_theme_vip0);
            // Glide loads the drawable id that getIcon returns and applies the rounded-corner
            // options.
            Glide.with(context).load(getIcon(i)).apply(requestOptions).into(viewHolder.iv_quanbu);
        }else {
            viewHolder.tv_vip.setText("会员");
            // Only member rows set their text to white; free rows leave the color as it already
            // is.
            viewHolder.tv_vip.setTextColor(Color.parseColor("#FFFFFF"));
            viewHolder.tv_vip.setBackgroundResource(R.drawable.shape_theme_vip1);
            Glide.with(context).load(getIcon(i)).apply(requestOptions).into(viewHolder.iv_quanbu);

        }

        if (onItemClickNature != null) {
            viewHolder.rl_quanbu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is taken at click time, so it reflects where the row sits now
                    // rather than the bound index.
                    int position = viewHolder.getLayoutPosition();
                    onItemClickNature.onItemClick(getIcon(position),position);
                }
            });
        }

    }

    /**
     * Positions 0 to 9 map to the ten nature drawables; any other value matches no case and yields
     * 0.
     */
    private int getIcon(int position) {
        int icon = 0;
        switch (position) {
            case 0:

                icon = R.drawable.bg_ziran_one;
                break;
            case 1:
                icon = R.drawable.bg_ziran_two;
                break;
            case 2:
                icon = R.drawable.bg_ziran_three;
                break;
            case 3:
                icon = R.drawable.bg_ziran_four;
                break;
            case 4:
                icon = R.drawable.bg_ziran_five;
                break;
            case 5:
                icon = R.drawable.bg_ziran_six;
                break;
            case 6:
                icon = R.drawable.bg_ziran_seven;
                break;
            case 7:
                icon = R.drawable.bg_ziran_eight;
                break;
            case 8:
                icon = R.drawable.bg_ziran_nine;
                break;
            case 9:
                icon = R.drawable.bg_ziran_ten;
                break;
        }
        return icon;
    }

    @Override
    public int getItemCount() {
        // Ten rows line up with getIcon's cases 0 to 9; more rows would need more cases.
        return 10;
    }


    class NatureViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_vip;
        private ImageView iv_quanbu;
        private RelativeLayout rl_quanbu;


        public NatureViewHolder(View itemView) {
            super(itemView);
            tv_vip = (TextView) itemView.findViewById(R.id.tv_vip);
            iv_quanbu = (ImageView) itemView.findViewById(R.id.iv_quanbu);
            rl_quanbu = (RelativeLayout) itemView.findViewById(R.id.rl_quanbu);

        }

    }
    /**
     * Null until setOnItemClickLitener; while null, onBindViewHolder attaches no click handler.
     */
    private NatureAdapter.OnItemClickNature onItemClickNature;


    public interface OnItemClickNature {
        /**
         * icon carries the drawable id from getIcon, and position carries the clicked row's layout
         * position.
         */
        void onItemClick(int icon,int position);

    }

    public void setOnItemClickLitener(NatureAdapter.OnItemClickNature mOnItemClickLitener) {
        this.onItemClickNature = mOnItemClickLitener;
    }
}
