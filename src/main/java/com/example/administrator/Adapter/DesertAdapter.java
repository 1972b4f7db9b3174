package com.example.administrator.Adapter;

import android.content.Context;

import com.peldevik.days.R;

/**
 * 沙漠主题: the sea grid with the nine desert pictures; as there, the first six are free and the
 * rest are marked member only.
 */
public class DesertAdapter extends SeaAdapter {

    /**
     * Indexed by the argument of getIcon. There are nine entries, so an argument outside 0–8
     * throws ArrayIndexOutOfBoundsException.
     */
    private static final int[] ICONS = {R.drawable.bg_shamo_one, R.drawable.bg_shamo_two, R.drawable.bg_shamo_three,
            R.drawable.bg_shamo_four, R.drawable.bg_shamo_five, R.drawable.bg_shamo_six, R.drawable.bg_shamo_seven,
            R.drawable.bg_shamo_eight, R.drawable.bg_shamo_nine};

    public DesertAdapter(Context context) {
        super(context);
    }

    public interface OnItemClickDesert extends OnItemClickSea {
    }

    /**
     * This only narrows the listener type; SeaAdapter still keeps the listener.
     */
    public void setOnItemClickLitener(OnItemClickDesert onItemClickDesert) {
        super.setOnItemClickLitener(onItemClickDesert);
    }

    @Override
    protected int getIcon(int icon) {
        return ICONS[icon];
    }
}
