/*
 * Lists one category of theme pictures in a three-column grid and forwards a tap to a preview
 * screen. onCreateView inflates the layout, makes the adapter, then sets up the grid and the click
 * listener in that order. A tap writes two shared-preference values, then has the host activity
 * start ThemeYuLanActivity with request code 17. The intent carries the tapped position, the
 * adapter's type value and the host's flag.
 */
package com.example.administrator.days;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.Adapter.SeaAdapter;

public class FragmentSea extends Fragment {
    private RecyclerView recyclerView;
    private SeaAdapter seaAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        //加载布局
        View view = inflater.inflate(R.layout.fragment_sea, container, false);

        //绑定布局文件中的控件
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_recyclerView);
        // Must be assigned before the two helper calls, since both use this field. The host
        // activity is its context.
        seaAdapter = new SeaAdapter(getActivity());

        //调用数据和点击事件的方法
        onRecyclerView();
        onClickItemRecyclerView();

        return view;
    }

    /**
     * Lays items out three per row, so 6 items fill exactly two rows.
     */
    private void onRecyclerView() {
        //创建布局管理，第一个参数的意思是当上下文使用，第二个参数代表一行显示多少个item
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        //设置布局管理器,网格布局
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(seaAdapter);
    }


    /*
     * 设置item的点击事件
     */
    private void onClickItemRecyclerView() {
        //调用adapter中创建的接口方法，获得recyclerview中item的索引
        seaAdapter.setOnItemClickLitener(new SeaAdapter.OnItemClickSea() {
            // num carries the tapped position and type the adapter's category value. Each step
            // calls getActivity(), so the fragment has to be attached.
            @Override
            public void onItemClick(int num, int type) {
                //点击之后把背景改成设置背景
                SharedPreferences sp = getActivity().getSharedPreferences("beijing", Context.MODE_PRIVATE);
                sp.edit().putBoolean("state", false).commit();//把beijing的设置背景的状态设置为false,不是设置背景
                SharedPreferences sp1 = getActivity().getSharedPreferences("shezhitupian", Context.MODE_PRIVATE);
                // Both values are saved with commit(), which writes synchronously, so they are
                // stored before the preview starts.
                sp1.edit().putString("id", "1").commit();
                //获取启动当前Activity时传入的Intent对象
                int flag = getActivity().getIntent().getIntExtra("flag", 0);
                //创建Intent对象
                Intent intent = new Intent(getActivity(), ThemeYuLanActivity.class);
                //把num放到intent数据包中
                intent.putExtra("position", num);
                //把type放到intent数据包中
                intent.putExtra("id", type);
                // The host's flag is passed on, as the other pages do (5 from SelectBackground).
                intent.putExtra("flag", flag);
                //启动Intent,
                getActivity().startActivityForResult(intent, 17);
            }
        });
    }
}
