/*
 * Shows a fixed grid of 63 background images, each with a label marking it free or member-only,
 * and reports taps as an image resource id plus a position. onBindViewHolder asks getIcon for the
 * drawable at the row's position and loads it with Glide using rounded corners. The label is
 * chosen from the position: 0 to 36 are free and 37 to 62 are member rows. getItemCount is fixed
 * at 63, which matches the 63 cases of getIcon, so every row resolves to an image. The click
 * listener must be set before binding to be attached.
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

public class QuanbuAdapter extends RecyclerView.Adapter<QuanbuAdapter.QuanbuViewHolder> {
    private Context context;
    public QuanbuAdapter(Context context){
        this.context=context;
    }

    @NonNull
    @Override
    public QuanbuViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new QuanbuViewHolder(LayoutInflater.from(context).inflate(R.layout.item_quanbu,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final QuanbuViewHolder quanbuViewHolder, int i) {
        // Built on each bind. It applies corner radius 35 and margin 0 on all four corners of the
        // loaded bitmap.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCornersTransformation(35, 0, RoundedCornersTransformation.CornerType.ALL));
        // Positions 0 to 36 inclusive, 37 rows in all, are free. For example, i = 36 maps to
        // bg_shan_seven and still takes this branch, while i = 37 goes to the member branch.
        if(i>=0&&i<=36){
             quanbuViewHolder.tv_vip.setText("免费");
            quanbuViewHolder.tv_vip.setBackgroundResource(R.drawable.shape_theme_vip0);
            // Glide loads the int returned by getIcon as a drawable resource id into the row's
            // image view.
            Glide.with(context)
                    .load(getIcon(i))
                    .apply(requestOptions)
                    .into(quanbuViewHolder.iv_quanbu);
        }else{
            quanbuViewHolder.tv_vip.setText("会员");
            // Member labels are drawn in white over shape_theme_vip1.
            quanbuViewHolder.tv_vip.setTextColor(Color.parseColor("#FFFFFF"));
            quanbuViewHolder.tv_vip.setBackgroundResource(R.drawable.shape_theme_vip1);
            Glide.with(context)
                    .load(getIcon(i))
                    .apply(requestOptions)
                    .into(quanbuViewHolder.iv_quanbu);
        }
        if(onItemClickQuanbu!=null){
            // The handler goes on the whole rl_quanbu layout, so a tap anywhere on the tile
            // counts.
            quanbuViewHolder.rl_quanbu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                   // The position is read at tap time, and getIcon is called again on it so the
                   // listener gets the same drawable id that was shown. For example, a tap on row
                   // 12 sends bg_dahai_one with 12.
                   int position=quanbuViewHolder.getLayoutPosition();
                   onItemClickQuanbu.onItemClick(getIcon(position),position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A fixed count with no backing list. It has to stay equal to the number of cases in
        // getIcon, because any row past 62 would get image id 0.
        return 63;
    }

    class QuanbuViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_vip;
        private ImageView iv_quanbu;
        private RelativeLayout rl_quanbu;
        public QuanbuViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_vip= (TextView) itemView.findViewById(R.id.tv_vip);
            iv_quanbu= (ImageView) itemView.findViewById(R.id.iv_quanbu);
            rl_quanbu= (RelativeLayout) itemView.findViewById(R.id.rl_quanbu);
        }
    }
    //定义接口
    public interface OnItemClickQuanbu {
        void onItemClick(int icon, int position);
    }
    private OnItemClickQuanbu onItemClickQuanbu;
    /**
     * Only rows bound after this call get a click handler. While the field is null, taps do
     * nothing.
     */
    public void setOnItemClickLitener(OnItemClickQuanbu mOnItemClickLiteners) {
        this.onItemClickQuanbu = mOnItemClickLiteners;
    }
    /**
     * Maps a position to a drawable id, first in six-image runs by theme: 0–5 shan, 6–11 tiankong,
     * 12–17 dahai, 18–23 shamo, 24–29 jingwu, 30–35 ziran. It then continues with 36–41 shan seven
     * to twelve, 42–47 tiankong seven to twelve, 48–50 dahai seven to nine, 51–53 shamo seven to
     * nine, 54–58 jingwu seven to eleven, and 59–62 ziran seven to ten.
     */
    public int getIcon(int icon){
        // Stays 0 for any position outside 0 to 62, negatives included. Android never generates 0
        // as a resource id, so callers have to keep positions in range.
        int imageId=0;
        switch (icon) {
            case 0:
                imageId = R.drawable.bg_shan_one;
                break;
            case 1:
                imageId = R.drawable.bg_shan_two;
                break;
            case 2:
                imageId = R.drawable.bg_shan_three;
                break;
            case 3:
                imageId = R.drawable.bg_shan_four;
                break;
            case 4:
                imageId = R.drawable.bg_shan_five;
                break;
            case 5:
                imageId = R.drawable.bg_shan_six;
                break;
            case 6:
                imageId = R.drawable.bg_tiankong_one;
                break;
            case 7:
                imageId = R.drawable.bg_tiankong_two;
                break;
            case 8:
                imageId = R.drawable.bg_tiankong_three;
                break;
            case 9:
                imageId = R.drawable.bg_tiankong_four;
                break;
            case 10:
                imageId = R.drawable.bg_tiankong_five;
                break;
            case 11:
                imageId = R.drawable.bg_tiankong_six;
                break;
            case 12:
                imageId = R.drawable.bg_dahai_one;
                break;
            case 13:
                imageId = R.drawable.bg_dahai_two;
                break;
            case 14:
                imageId = R.drawable.bg_dahai_three;
                break;
            case 15:
                imageId = R.drawable.bg_dahai_four;
                break;
            case 16:
                imageId = R.drawable.bg_dahai_five;
                break;
            case 17:
                imageId = R.drawable.bg_dahai_six;
                break;
            case 18:
                imageId = R.drawable.bg_shamo_one;
                break;
            case 19:
                imageId = R.drawable.bg_shamo_two;
                break;
            case 20:
                imageId = R.drawable.bg_shamo_three;
                break;
            case 21:
                imageId = R.drawable.bg_shamo_four;
                break;
            case 22:
                imageId = R.drawable.bg_shamo_five;
                break;
            case 23:
                imageId = R.drawable.bg_shamo_six;
                break;
            case 24:
                imageId = R.drawable.bg_jingwu_one;
                break;
            case 25:
                imageId = R.drawable.bg_jingwu_two;
                break;
            case 26:
                imageId = R.drawable.bg_jingwu_three;
                break;
            case 27:
                imageId = R.drawable.bg_jingwu_four;
                break;
            case 28:
                imageId = R.drawable.bg_jingwu_five;
                break;
            case 29:
                imageId = R.drawable.bg_jingwu_six;
                break;
            case 30:
                imageId = R.drawable.bg_ziran_one;
                break;
            case 31:
                imageId = R.drawable.bg_ziran_two;
                break;
            case 32:
                imageId = R.drawable.bg_ziran_three;
                break;
            case 33:
                imageId = R.drawable.bg_ziran_four;
                break;
            case 34:
                imageId = R.drawable.bg_ziran_five;
                break;
            case 35:
                imageId = R.drawable.bg_ziran_six;
                break;
            case 36:
                // Position 36 is the last free row. It takes bg_shan_seven, so the free range ends
                // one image into the second run.
                imageId = R.drawable.bg_shan_seven;
                break;
            case 37:
                // From position 37 on, every image belongs to a member row in onBindViewHolder.
                imageId = R.drawable.bg_shan_eight;
                break;
            case 38:
                imageId = R.drawable.bg_shan_nine;
                break;
            case 39:
                imageId = R.drawable.bg_shan_ten;
                break;
            case 40:
                imageId = R.drawable.bg_shan_eleven;
                break;
            case 41:
                imageId = R.drawable.bg_shan_twelve;
                break;
            case 42:
                imageId = R.drawable.bg_tiankong_seven;
                break;
            case 43:
                imageId = R.drawable.bg_tiankong_eight;
                break;
            case 44:
                imageId = R.drawable.bg_tiankong_nine;
                break;
            case 45:
                imageId = R.drawable.bg_tiankong_ten;
                break;
            case 46:
                imageId = R.drawable.bg_tiankong_eleven;
                break;
            case 47:
                imageId = R.drawable.bg_tiankong_twelve;
                break;
            case 48:
                imageId = R.drawable.bg_dahai_seven;
                break;
            case 49:
                imageId = R.drawable.bg_dahai_eight;
                break;
            case 50:
                imageId = R.drawable.bg_dahai_nine;
                break;
            case 51:
                imageId = R.drawable.bg_shamo_seven;
                break;
            case 52:
                imageId = R.drawable.bg_shamo_eight;
                break;
            case 53:
                imageId = R.drawable.bg_shamo_nine;
                break;
            case 54:
                imageId = R.drawable.bg_jingwu_seven;
                break;
            case 55:
                imageId = R.drawable.bg_jingwu_eight;
                break;
            case 56:
                imageId = R.drawable.bg_jingwu_nine;
                break;
            case 57:
                imageId = R.drawable.bg_jingwu_ten;
                break;
            case 58:
                imageId = R.drawable.bg_jingwu_eleven;
                break;
            case 59:
                imageId = R.drawable.bg_ziran_seven;
                break;
            case 60:
                imageId = R.drawable.bg_ziran_eight;
                break;
            case 61:
                imageId = R.drawable.bg_ziran_nine;
                break;
            case 62:
                imageId = R.drawable.bg_ziran_ten;
                break;
        }
        return imageId;
    }
}
