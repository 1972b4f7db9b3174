/*
 * Shows twelve sky background images, the first six labelled free and the other six member-only,
 * and reports taps as an image resource id with its position. onBindViewHolder resolves each
 * position through getIcon, loads the drawable with Glide using rounded corners, and chooses the
 * label and its background from the position. The row layout and view ids are the same item_quanbu
 * ones used by QuanbuAdapter and SeaAdapter. The click listener is attached during binding, so it
 * has to be set before rows are bound to reach them.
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

public class SkyAdapter extends RecyclerView.Adapter<SkyAdapter.SkyViewHolder> {
    private Context context;
    public SkyAdapter(Context context){
        this.context=context;
    }

    @NonNull
    @Override
    public SkyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new SkyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_quanbu,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final SkyViewHolder skyViewHolder, int i) {
        // Corner radius 35 and margin 0 on every corner, created anew for each bind.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCornersTransformation(35, 0, RoundedCornersTransformation.CornerType.ALL));
        // Free rows reset tv_vip, so a recycled holder from a member row loses the member label.
        if(i>=0&&i<=5){
            skyViewHolder.tv_vip.setText("免费");
            skyViewHolder.tv_vip.setBackgroundResource(R.drawable.shape_theme_vip0);
            Glide.with(context)
                    .load(getIcon(i))
                    .apply(requestOptions)
                    .into(skyViewHolder.iv_quanbu);
        }else{
            // Positions 6 to 11 land here. For example, i = 8 shows bg_tiankong_nine with the
            // member label in white over shape_theme_vip1.
            skyViewHolder.tv_vip.setText("会员");
            skyViewHolder.tv_vip.setTextColor(Color.parseColor("#FFFFFF"));
            skyViewHolder.tv_vip.setBackgroundResource(R.drawable.shape_theme_vip1);
            Glide.with(context)
                    .load(getIcon(i))
                    .apply(requestOptions)
                    .into(skyViewHolder.iv_quanbu);
        }
        if(onItemClickSky!=null){
            // The handler covers the whole rl_quanbu tile, not just the image.
            skyViewHolder.rl_quanbu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Read when tapped rather than taken from i, so it follows the row's current
                    // layout place. getIcon maps it back to the drawable that was loaded; for
                    // example, position 0 sends bg_tiankong_one.
                    int position=skyViewHolder.getLayoutPosition();
                    onItemClickSky.onItemClick(getIcon(position),position);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // Fixed at 12 to match getIcon's cases 0 to 11. Any extra row would load image id 0.
        return 12;
    }

    class SkyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_vip;
        private ImageView iv_quanbu;
        private RelativeLayout rl_quanbu;
        public SkyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_vip= (TextView) itemView.findViewById(R.id.tv_vip);
            iv_quanbu= (ImageView) itemView.findViewById(R.id.iv_quanbu);
            rl_quanbu= (RelativeLayout) itemView.findViewById(R.id.rl_quanbu);
        }
    }
    //定义接口
    public interface OnItemClickSky {
        void onItemClick(int icon, int position);
    }
    private OnItemClickSky onItemClickSky;
    public void setOnItemClickLitener(OnItemClickSky mOnItemClickLiteners) {
        // Rows bound before this call get no handler until they are bound again.
        this.onItemClickSky = mOnItemClickLiteners;
    }
    /**
     * Same position-to-image table as SkinAdapter's getIcon: tiankong one to twelve for 0 to 11,
     * and 0 for any other value.
     */
    private int getIcon(int icon){
        int imageId=0;
        switch (icon){
            case 0:
                imageId=R.drawable.bg_tiankong_one;
                break;
            case 1:
                imageId=R.drawable.bg_tiankong_two;
                break;
            case 2:
                imageId=R.drawable.bg_tiankong_three;
                break;
            case 3:
                imageId=R.drawable.bg_tiankong_four;
                break;
            case 4:
                imageId=R.drawable.bg_tiankong_five;
                break;
            case 5:
                imageId=R.drawable.bg_tiankong_six;
                break;
            case 6:
                imageId=R.drawable.bg_tiankong_seven;
                break;
            case 7:
                imageId=R.drawable.bg_tiankong_eight;
                break;
            case 8:
                imageId=R.drawable.bg_tiankong_nine;
                break;
            case 9:
                imageId=R.drawable.bg_tiankong_ten;
                break;
            case 10:
                imageId=R.drawable.bg_tiankong_eleven;
                break;
            case 11:
                imageId=R.drawable.bg_tiankong_twelve;
                break;
            default:
                break;
        }
        return imageId;
    }
}
