/*
 * Stand-in for me.kareluo.ui.OptionMenuView (kareluo's popup menu library, not served by any
 * registry). Written from its caller in com.peldevik (HomeFragment): only the nested
 * OnOptionMenuClickListener { boolean onOptionMenuClick(int position, OptionMenu menu) } is used.
 * Here it is also the list that PopupMenuView shows: one TextView per OptionMenu in a LinearLayout.
 */
package me.kareluo.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class OptionMenuView extends LinearLayout {

    public interface OnOptionMenuClickListener {
        /** @return true when the click is handled and the popup may close */
        boolean onOptionMenuClick(int position, OptionMenu menu);
    }

    private final List<OptionMenu> menuItems = new ArrayList<>();
    private OnOptionMenuClickListener listener;

    public OptionMenuView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setOnOptionMenuClickListener(OnOptionMenuClickListener listener) {
        this.listener = listener;
    }

    public void setOptionMenus(List<OptionMenu> menus) {
        menuItems.clear();
        if (menus != null) {
            menuItems.addAll(menus);
        }
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int horizontal = (int) (20 * density);
        int vertical = (int) (10 * density);
        for (int i = 0; i < menuItems.size(); i++) {
            final int position = i;
            final OptionMenu menu = menuItems.get(i);
            TextView item = new TextView(getContext());
            item.setText(menu.getTitle());
            item.setTextColor(Color.BLACK);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            item.setGravity(Gravity.CENTER);
            item.setPadding(horizontal, vertical, horizontal, vertical);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onOptionMenuClick(position, menu);
                    }
                }
            });
            addView(item, itemParams());
        }
    }

    @Override
    public void setOrientation(int orientation) {
        super.setOrientation(orientation);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setLayoutParams(itemParams());
        }
    }

    // a vertical list gives every title the full width, a horizontal one the full height
    private LayoutParams itemParams() {
        return getOrientation() == VERTICAL
                ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }
}
