/*
 * Shows five sky images as plain tiles with no label and reports which position was tapped.
 * onBindViewHolder sets each image straight from getIcon, without Glide or rounding. If the click
 * listener is set before binding, it receives only the tapped position, not a resource id.
 */
package com.example.administrator.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.peldevik.days.R;

public class SkinAdapter extends RecyclerView.Adapter<SkinAdapter.SkinViewHoder> {
    private Context context;

    public SkinAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public SkinViewHoder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new SkinViewHoder(LayoutInflater.from(context).inflate(R.layout.item_skin, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final SkinViewHoder skinViewHoder, int i) {
            // Sets the drawable directly on the ImageView during the bind. Unlike the Glide-based
            // adapters, no corner transformation is applied.
            skinViewHoder.skin_iv_picture.setImageResource(getIcon(i));
        if(skinItemClickLitener!=null){
            // The handler goes on the whole itemView rather than on a child view, so a tap
            // anywhere on the tile counts.
            skinViewHoder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Read at tap time, so it reflects the row's current place. Only the index is
                    // sent; the listener gets no resource id.
                    int position=skinViewHoder.getLayoutPosition();
                    skinItemClickLitener.onClickItem(position);
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // Five rows, so binding asks getIcon for positions 0 to 4 only, which gives
        // bg_tiankong_one to bg_tiankong_five.
        return 5;
    }

    class SkinViewHoder extends RecyclerView.ViewHolder {
        private ImageView skin_iv_picture;

        public SkinViewHoder(@NonNull View itemView) {
            super(itemView);
            skin_iv_picture = (ImageView) itemView.findViewById(R.id.skin_iv_picture);
        }
    }
    //定义接口
    public interface SkinItemClickLitener{
        void onClickItem(int position);
    }
    private SkinItemClickLitener skinItemClickLitener;
    /**
     * Only rows bound after this call get the click handler. While the field is null, taps on
     * tiles do nothing.
     */
    public void setOnItemClickLitener(SkinItemClickLitener skinItemClickLiteners) {
        this.skinItemClickLitener = skinItemClickLiteners;
    }

    /**
     * Returns the tiankong images one to twelve for positions 0 to 11. Any other value falls
     * through to default and returns 0.
     */
    private int getIcon(int icon) {
        int imageId = 0;
        switch (icon) {
            case 0:
                imageId = R.drawable.bg_tiankong_one;
                break;
            case 1:
                imageId = R.drawable.bg_tiankong_two;
                break;
            case 2:
                imageId = R.drawable.bg_tiankong_three;
                break;
            case 3:
                imageId = R.drawable.bg_tiankong_four;
                break;
            case 4:
                imageId = R.drawable.bg_tiankong_five;
                break;
            case 5:
                imageId = R.drawable.bg_tiankong_six;
                break;
            case 6:
                imageId = R.drawable.bg_tiankong_seven;
                break;
            case 7:
                imageId = R.drawable.bg_tiankong_eight;
                break;
            case 8:
                imageId = R.drawable.bg_tiankong_nine;
                break;
            case 9:
                imageId = R.drawable.bg_tiankong_ten;
                break;
            case 10:
                imageId = R.drawable.bg_tiankong_eleven;
                break;
            case 11:
                imageId = R.drawable.bg_tiankong_twelve;
                break;
            default:
                break;
        }
        return imageId;
    }
}
