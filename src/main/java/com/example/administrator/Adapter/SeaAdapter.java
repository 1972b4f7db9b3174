/*
 * Shows nine sea background images, the first six labelled free and the last three member-only,
 * and reports taps as an image resource id with its position. onBindViewHolder resolves the image
 * for each position through getIcon, loads it with Glide using rounded corners, and sets the label
 * from the position. It uses the same item_quanbu row layout and view ids as QuanbuAdapter. The
 * click listener is attached only while binding, so it must be set first.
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

public class SeaAdapter extends RecyclerView.Adapter<SeaAdapter.SeaViewHolder> {
    private Context context;
    public SeaAdapter(Context context){
        this.context=context;
    }

    @NonNull
    @Override
    public SeaViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new SeaViewHolder(LayoutInflater.from(context).inflate(R.layout.item_quanbu,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final SeaViewHolder seaViewHolder, int i) {
        // Corner radius 35 and margin 0 on all corners, rebuilt for every bound row.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCornersTransformation(35, 0, RoundedCornersTransformation.CornerType.ALL));
        // Free rows reset tv_vip, so a recycled holder from a member row loses the member label.
        if(i>=0&&i<=5){
            seaViewHolder.tv_vip.setText("免费");
            seaViewHolder.tv_vip.setBackgroundResource(R.drawable.shape_theme_vip0);
            Glide.with(context)
                    .load(getIcon(i))
                    .apply(requestOptions)
                    .into(seaViewHolder.iv_quanbu);
        }else{
            // Rows 6, 7 and 8 take this branch and show bg_dahai_seven, bg_dahai_eight and
            // bg_dahai_nine with the member label.
            seaViewHolder.tv_vip.setText("会员");
            seaViewHolder.tv_vip.setTextColor(Color.parseColor("#FFFFFF"));
            seaViewHolder.tv_vip.setBackgroundResource(R.drawable.shape_theme_vip1);
            Glide.with(context)
                    .load(getIcon(i))
                    .apply(requestOptions)
                    .into(seaViewHolder.iv_quanbu);
        }
        if(onItemClickSea!=null){
            seaViewHolder.rl_quanbu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                   // Taken at tap time, so the reported position matches the row's current layout
                   // place. getIcon turns it back into the drawable id that was shown.
                   int position=seaViewHolder.getLayoutPosition();
                   onItemClickSea.onItemClick(getIcon(position),position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at 9 to match cases 0 to 8 in getIcon. A larger count would bind rows with image
        // id 0.
        return 9;
    }

    class SeaViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_vip;
        private ImageView iv_quanbu;
        private RelativeLayout rl_quanbu;
        public SeaViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_vip= (TextView) itemView.findViewById(R.id.tv_vip);
            iv_quanbu= (ImageView) itemView.findViewById(R.id.iv_quanbu);
            rl_quanbu= (RelativeLayout) itemView.findViewById(R.id.rl_quanbu);
        }
    }
    //定义接口
    public interface OnItemClickSea {
        void onItemClick(int icon, int position);
    }
    private OnItemClickSea onItemClickSea;
    /**
     * Rows bound before this call keep no handler until they are bound again.
     */
    public void setOnItemClickLitener(OnItemClickSea mOnItemClickLiteners) {
        this.onItemClickSea = mOnItemClickLiteners;
    }
    /**
     * Protected, so a subclass can reach it. It returns bg_dahai_one to bg_dahai_nine for 0 to 8
     * and 0 for any other value, negatives included.
     */
    protected int getIcon(int icon){
        int imageId=0;
        switch (icon){
            case 0:
                imageId=R.drawable.bg_dahai_one;
                break;
            case 1:
                imageId=R.drawable.bg_dahai_two;
                break;
            case 2:
                imageId=R.drawable.bg_dahai_three;
                break;
            case 3:
                imageId=R.drawable.bg_dahai_four;
                break;
            case 4:
                imageId=R.drawable.bg_dahai_five;
                break;
            case 5:
                imageId=R.drawable.bg_dahai_six;
                break;
            case 6:
                imageId=R.drawable.bg_dahai_seven;
                break;
            case 7:
                imageId=R.drawable.bg_dahai_eight;
                break;
            case 8:
                imageId=R.drawable.bg_dahai_nine;
                break;
        }
        return imageId;
    }
}
