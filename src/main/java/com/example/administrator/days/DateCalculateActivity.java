/*
 * Hosts two tabs, a day counter and a date shifter, in a ViewPager under a TabLayout. The fragment
 * list and the title list are filled in the same order, and the pager adapter serves both by
 * index, so the nth title labels the nth fragment. The return text opens MoreActivity and closes
 * this screen.
 */
package com.example.administrator.days;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 天数计算页面
 */

public class DateCalculateActivity extends AppCompatActivity {

    private ViewPager mviewPager;
    private TabLayout tablayout;
    private ArrayList<String> mTitleList = new ArrayList<>();
    private ArrayList<Fragment> mViewList = new ArrayList<>();
    private Fragment calculateDays;
    private Fragment dateCalculate;
    private TextView more_set_return;
    private void init(){
        more_set_return= (TextView) findViewById(R.id.more_set_return);
        tablayout= (TabLayout) findViewById(R.id.tablayout);
        mviewPager= (ViewPager) findViewById(R.id.vp_viewpager);
        // Each fragment is created once here, and getItem hands out these same instances.
        calculateDays=new CalculateDaysFragment();
        dateCalculate=new DateCalculateFragment();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_calculate);
        init();
        onClickReturn();
        mViewList.add(calculateDays);
        mViewList.add(dateCalculate);
        mTitleList.add("计算天数");
        mTitleList.add("日期推算");
        // Fixed mode gives the two tabs equal shares of the bar width instead of letting them
        // scroll.
        tablayout.setTabMode(TabLayout.MODE_FIXED);
        tablayout.addTab(tablayout.newTab().setText(mTitleList.get(0)));
        tablayout.addTab(tablayout.newTab().setText(mTitleList.get(1)));
        mviewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mViewList.get(position);
            }

            @Override
            public int getCount() {
                // The page count comes from the title list, so both lists must be the same size or
                // getItem would index past the fragment list.
                return mTitleList.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return mTitleList.get(position);
            }
        });
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the labels shown
        // come from getPageTitle.
        tablayout.setupWithViewPager(mviewPager);
    }



    private void onClickReturn(){
        more_set_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(DateCalculateActivity.this,MoreActivity.class);
                startActivity(intent);
                // Calling finish() after starting MoreActivity keeps this screen off the back
                // stack.
                finish();
            }
        });
    }
}
