/*
 * Builds a tabbed screen: a ViewPager holding seven child fragments, with seven TextView labels
 * acting as its tabs. Tapping a label moves the pager to that label's index and highlights the
 * label. Swiping the pager fires onPageSelected, which calls the same highlight method for the new
 * position, so both paths share one styling routine per tab. Each highlight method gives the
 * chosen label the shape_theme_lan background with white text and resets every other label to
 * shape_theme_item with black text. The fragment list order, the index each label passes to
 * setCurrentItem, and the switch cases all have to agree.
 */
package com.example.administrator.days;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldevik.days.adapter.MainPageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that hosts the theme pager; its view fields are set only inside onCreateView, so the
 * helper methods below assume that call has already run.
 */
public class ThemeFragment extends Fragment {

    /**
     * Pager whose current page, 0 to 6, is kept in step with the highlighted label.
     */
    private ViewPager viewPager;
    /**
     * Seven labels used as tabs; their order matches the fragment list, so tv_quanbu maps to page
     * 0 and tv_nature to page 6.
     */
    private TextView tv_quanbu, tv_mountains, tv_sky, tv_sea, tv_desert, tv_jingwu, tv_nature;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing the container still lets the XML layout params apply.
        View view = inflater.inflate(R.layout.fragment_theme, container, false);
        viewPager = view.findViewById(R.id.view_pager);
        tv_quanbu = view.findViewById(R.id.tv_quanbu);
        tv_mountains = view.findViewById(R.id.tv_mountains);
        tv_sky = view.findViewById(R.id.tv_sky);
        tv_sea = view.findViewById(R.id.tv_sea);
        tv_desert = view.findViewById(R.id.tv_desert);
        tv_jingwu = view.findViewById(R.id.tv_jingwu);
        tv_nature = view.findViewById(R.id.tv_nature);

        // A fragment's position in this list becomes its page index, so inserting or reordering
        // entries shifts every index used by the click handlers and the switch below.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new FragmentQuanbu());
        fragments.add(new FragmentMountains());
        fragments.add(new FragmentSky());
        fragments.add(new FragmentSea());
        fragments.add(new FragmentDesert());
        fragments.add(new FragmentJingwu());
        // FragmentZiruan sits at index 6 and is the page reached through tv_nature.
        fragments.add(new FragmentZiruan());
        // The child fragment manager is used because the pages are nested inside this fragment
        // rather than attached directly to the activity.
        MainPageAdapter adapter = new MainPageAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);

        // Listener wiring must come after the findViewById calls above, since each helper
        // dereferences a label field that is null until then.
        onClickQuanbu();
        onClickMountains();
        onClickSky();
        onClickSea();
        onClickDesert();
        onClickJingwu();
        onClickNature();

        // Returning false leaves the touch event unconsumed, so the pager still handles its own
        // swipe gestures.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });

        // Swiping is the second way to change page; it reuses the highlight methods that the label
        // clicks call, so both paths end with identical styling.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }


            @Override
            public void onPageSelected(int position) {
                // Position equals the list index from onCreateView; for example, swiping from page
                // 2 to page 3 calls onSea. Any position outside 0 to 6 matches no case and leaves
                // the labels unchanged.
                switch (position) {
                    case 0:
                        onQuanbu();
                        break;
                    case 1:
                        onMountains();
                        break;
                    case 2:
                        onSky();
                        break;
                    case 3:
                        onSea();
                        break;
                    case 4:
                        onDesert();
                        break;
                    case 5:
                        onJingwu();
                        break;
                    case 6:
                        onNature();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        return view;
    }

    //全部
    private void onClickQuanbu() {
        tv_quanbu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setCurrentItem also triggers onPageSelected when the page actually changes,
                // which applies the same styling again. The direct call below still matters when
                // the user taps the label of the page already shown, since no page-change callback
                // fires then.
                viewPager.setCurrentItem(0);
                onQuanbu();
            }
        });
    }

    /**
     * Highlights the first label and resets the other six; it sets every label on each call, so
     * calling it repeatedly gives the same result.
     */
    private void onQuanbu() {
        // shape_theme_lan with white text marks the selected label; shape_theme_item with black
        // text marks the unselected ones.
        tv_quanbu.setBackgroundResource(R.drawable.shape_theme_lan);
        tv_quanbu.setTextColor(Color.parseColor("#FFFFFF"));

        tv_mountains.setBackgroundResource(R.drawable.shape_theme_item);
        tv_mountains.setTextColor(Color.parseColor("#000000"));

        tv_sky.setBackgroundResource(R.drawable.shape_theme_item);
        tv_sky.setTextColor(Color.parseColor("#000000"));

        tv_sea.setBackgroundResource(R.drawable.shape_theme_item);
        tv_sea.setTextColor(Color.parseColor("#000000"));

        tv_desert.setBackgroundResource(R.drawable.shape_theme_item);
        tv_desert.setTextColor(Color.parseColor("#000000"));


        tv_jingwu.setBackgroundResource(R.drawable.shape_theme_item);
        tv_jingwu.setTextColor(Color.parseColor("#000000"));

        tv_nature.setBackgroundResource(R.drawable.shape_theme_item);
        tv_nature.setTextColor(Color.parseColor("#000000"));
    }

    //山川名胜
    private void onClickMountains() {
        // Tapping this label jumps to page 1 and applies its highlight.
        tv_mountains.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPager.setCurrentItem(1);
                onMountains();
            }
        });
    }

    /**
     * Called both from the label click and from onPageSelected case 1; the selected label is
     * styled first, then the others are reset.
     */
    private void onMountains() {
        tv_mountains.setBackgroundResource(R.drawable.shape_theme_lan);
        tv_mountains.setTextColor(Color.parseColor("#FFFFFF"));

        tv_quanbu.setBackgroundResource(R.drawable.shape_theme_item);
        tv_quanbu.setTextColor(Color.parseColor("#000000"));

        tv_sky.setBackgroundResource(R.drawable.shape_theme_item);
        tv_sky.setTextColor(Color.parseColor("#000000"));

        tv_sea.setBackgroundResource(R.drawable.shape_theme_item);
        tv_sea.setTextColor(Color.parseColor("#000000"));

        tv_desert.setBackgroundResource(R.drawable.shape_theme_item);
        tv_desert.setTextColor(Color.parseColor("#000000"));


        tv_jingwu.setBackgroundResource(R.drawable.shape_theme_item);
        tv_jingwu.setTextColor(Color.parseColor("#000000"));

        tv_nature.setBackgroundResource(R.drawable.shape_theme_item);
        tv_nature.setTextColor(Color.parseColor("#000000"));
    }

    //天空之城
    private void onClickSky() {
        // Page 2 must match the position of FragmentSky in the fragment list.
        tv_sky.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPager.setCurrentItem(2);
                onSky();
            }
        });
    }

    /**
     * Highlight for page 2; every other label returns to the unselected drawable and black text.
     */
    private void onSky() {
        tv_sky.setBackgroundResource(R.drawable.shape_theme_lan);
        tv_sky.setTextColor(Color.parseColor("#FFFFFF"));

        tv_mountains.setBackgroundResource(R.drawable.shape_theme_item);
        tv_mountains.setTextColor(Color.parseColor("#000000"));

        tv_quanbu.setBackgroundResource(R.drawable.shape_theme_item);
        tv_quanbu.setTextColor(Color.parseColor("#000000"));

        tv_sea.setBackgroundResource(R.drawable.shape_theme_item);
        tv_sea.setTextColor(Color.parseColor("#000000"));

        tv_desert.setBackgroundResource(R.drawable.shape_theme_item);
        tv_desert.setTextColor(Color.parseColor("#000000"));


        tv_jingwu.setBackgroundResource(R.drawable.shape_theme_item);
        tv_jingwu.setTextColor(Color.parseColor("#000000"));

        tv_nature.setBackgroundResource(R.drawable.shape_theme_item);
        tv_nature.setTextColor(Color.parseColor("#000000"));
    }

    //大海
    private void onClickSea() {
        // Jumps to page 3, the FragmentSea entry.
        tv_sea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPager.setCurrentItem(3);
                onSea();
            }
        });
    }

    /**
     * Highlight for page 3, reached through switch case 3 or a tap on tv_sea.
     */
    private void onSea() {
        tv_sea.setBackgroundResource(R.drawable.shape_theme_lan);
        tv_sea.setTextColor(Color.parseColor("#FFFFFF"));

        tv_sky.setBackgroundResource(R.drawable.shape_theme_item);
        tv_sky.setTextColor(Color.parseColor("#000000"));

        tv_mountains.setBackgroundResource(R.drawable.shape_theme_item);
        tv_mountains.setTextColor(Color.parseColor("#000000"));

        tv_quanbu.setBackgroundResource(R.drawable.shape_theme_item);
        tv_quanbu.setTextColor(Color.parseColor("#000000"));

        tv_sky.setBackgroundResource(R.drawable.shape_theme_item);
        tv_sky.setTextColor(Color.parseColor("#000000"));

        tv_desert.setBackgroundResource(R.drawable.shape_theme_item);
        tv_desert.setTextColor(Color.parseColor("#000000"));


        tv_jingwu.setBackgroundResource(R.drawable.shape_theme_item);
        tv_jingwu.setTextColor(Color.parseColor("#000000"));

        tv_nature.setBackgroundResource(R.drawable.shape_theme_item);
        tv_nature.setTextColor(Color.parseColor("#000000"));
    }

    //沙漠
    private void onClickDesert() {
        // Jumps to page 4, the FragmentDesert entry.
        tv_desert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPager.setCurrentItem(4);
                onDesert();
            }
        });
    }

    /**
     * Highlight for page 4; after it runs, tv_desert is the only label with the selected drawable.
     */
    private void onDesert() {
        tv_desert.setBackgroundResource(R.drawable.shape_theme_lan);
        tv_desert.setTextColor(Color.parseColor("#FFFFFF"));

        tv_sea.setBackgroundResource(R.drawable.shape_theme_item);
        tv_sea.setTextColor(Color.parseColor("#000000"));

        tv_sky.setBackgroundResource(R.drawable.shape_theme_item);
        tv_sky.setTextColor(Color.parseColor("#000000"));

        tv_mountains.setBackgroundResource(R.drawable.shape_theme_item);
        tv_mountains.setTextColor(Color.parseColor("#000000"));

        tv_quanbu.setBackgroundResource(R.drawable.shape_theme_item);
        tv_quanbu.setTextColor(Color.parseColor("#000000"));

        tv_sky.setBackgroundResource(R.drawable.shape_theme_item);
        tv_sky.setTextColor(Color.parseColor("#000000"));

        tv_sea.setBackgroundResource(R.drawable.shape_theme_item);
        tv_sea.setTextColor(Color.parseColor("#000000"));


        tv_jingwu.setBackgroundResource(R.drawable.shape_theme_item);
        tv_jingwu.setTextColor(Color.parseColor("#000000"));

        tv_nature.setBackgroundResource(R.drawable.shape_theme_item);
        tv_nature.setTextColor(Color.parseColor("#000000"));
    }

    //静物
    private void onClickJingwu() {
        // Jumps to page 5, the FragmentJingwu entry.
        tv_jingwu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPager.setCurrentItem(5);
                onJingwu();
            }
        });
    }

    /**
     * Highlight for page 5, shared by the click handler above and switch case 5.
     */
    private void onJingwu() {
        tv_jingwu.setBackgroundResource(R.drawable.shape_theme_lan);
        tv_jingwu.setTextColor(Color.parseColor("#FFFFFF"));

        tv_desert.setBackgroundResource(R.drawable.shape_theme_item);
        tv_desert.setTextColor(Color.parseColor("#000000"));

        tv_sea.setBackgroundResource(R.drawable.shape_theme_item);
        tv_sea.setTextColor(Color.parseColor("#000000"));

        tv_sky.setBackgroundResource(R.drawable.shape_theme_item);
        tv_sky.setTextColor(Color.parseColor("#000000"));

        tv_mountains.setBackgroundResource(R.drawable.shape_theme_item);
        tv_mountains.setTextColor(Color.parseColor("#000000"));

        tv_quanbu.setBackgroundResource(R.drawable.shape_theme_item);
        tv_quanbu.setTextColor(Color.parseColor("#000000"));

        tv_sky.setBackgroundResource(R.drawable.shape_theme_item);
        tv_sky.setTextColor(Color.parseColor("#000000"));

        tv_sea.setBackgroundResource(R.drawable.shape_theme_item);
        tv_sea.setTextColor(Color.parseColor("#000000"));

        tv_nature.setBackgroundResource(R.drawable.shape_theme_item);
        tv_nature.setTextColor(Color.parseColor("#000000"));
    }

    //自然之道
    private void onClickNature() {
        // Jumps to index 6, the last entry in the seven-item fragment list.
        tv_nature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPager.setCurrentItem(6);
                onNature();
            }
        });
    }

    /**
     * Highlight for page 6; like the other highlight methods, it styles the chosen label white on
     * shape_theme_lan and every other label black on shape_theme_item.
     */
    private void onNature() {
        tv_nature.setBackgroundResource(R.drawable.shape_theme_lan);
        tv_nature.setTextColor(Color.parseColor("#FFFFFF"));

        tv_jingwu.setBackgroundResource(R.drawable.shape_theme_item);
        tv_jingwu.setTextColor(Color.parseColor("#000000"));

        tv_desert.setBackgroundResource(R.drawable.shape_theme_item);
        tv_desert.setTextColor(Color.parseColor("#000000"));

        tv_sea.setBackgroundResource(R.drawable.shape_theme_item);
        tv_sea.setTextColor(Color.parseColor("#000000"));

        tv_sky.setBackgroundResource(R.drawable.shape_theme_item);
        tv_sky.setTextColor(Color.parseColor("#000000"));

        tv_mountains.setBackgroundResource(R.drawable.shape_theme_item);
        tv_mountains.setTextColor(Color.parseColor("#000000"));

        tv_quanbu.setBackgroundResource(R.drawable.shape_theme_item);
        tv_quanbu.setTextColor(Color.parseColor("#000000"));

        tv_sky.setBackgroundResource(R.drawable.shape_theme_item);
        tv_sky.setTextColor(Color.parseColor("#000000"));

        tv_sea.setBackgroundResource(R.drawable.shape_theme_item);
        tv_sea.setTextColor(Color.parseColor("#000000"));
    }
}
