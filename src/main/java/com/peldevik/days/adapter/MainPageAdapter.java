/*
 * Serves a fixed list of fragments to a ViewPager, with page i being fragments.get(i). The list is
 * held by reference, so later changes to it show through, and a null list gives zero pages.
 */
package com.peldevik.days.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 主页面的ViewPager适配器: one page per fragment of the list, in list order.
 */
public class MainPageAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public MainPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
