/*
 * Stand-in for me.kareluo.ui.PopupMenuView (kareluo's popup menu library, not served by any
 * registry). Written from its caller in com.peldevik (HomeFragment.setPP and the title tap):
 *   new PopupMenuView(Context); setMenuItems(List<OptionMenu>); setOrientation(1);
 *   setSites(3, 1, 0, 2); setOnMenuClickListener(OptionMenuView.OnOptionMenuClickListener);
 *   show(View anchor).
 * A PopupWindow over an OptionMenuView (a list of titles). The sites are the sides of the anchor
 * tried in order, numbered by this stand-in: 0 left, 1 above, 2 right, 3 below; the first side
 * where the list fits on screen is used. A click calls the listener; when it answers true the
 * popup closes.
 */
package me.kareluo.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.List;

public class PopupMenuView extends PopupWindow {

    public static final int SITE_LEFT = 0;
    public static final int SITE_TOP = 1;
    public static final int SITE_RIGHT = 2;
    public static final int SITE_BOTTOM = 3;

    private final OptionMenuView menuView;
    private int[] sites = {SITE_BOTTOM, SITE_TOP, SITE_LEFT, SITE_RIGHT};
    private OptionMenuView.OnOptionMenuClickListener listener;

    public PopupMenuView(Context context) {
        super(context);
        menuView = new OptionMenuView(context);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(6 * context.getResources().getDisplayMetrics().density);
        background.setStroke(1, Color.LTGRAY);
        menuView.setBackground(background);
        menuView.setOnOptionMenuClickListener(new OptionMenuView.OnOptionMenuClickListener() {
            @Override
            public boolean onOptionMenuClick(int position, OptionMenu menu) {
                boolean close = listener != null && listener.onOptionMenuClick(position, menu);
                if (close) {
                    dismiss();
                }
                return close;
            }
        });
        setContentView(menuView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setMenuItems(List<OptionMenu> items) {
        menuView.setOptionMenus(items);
    }

    /** LinearLayout orientation of the list: 0 horizontal, 1 vertical. */
    public void setOrientation(int orientation) {
        menuView.setOrientation(orientation);
    }

    public void setSites(int... sites) {
        if (sites != null && sites.length > 0) {
            this.sites = sites;
        }
    }

    public void setOnMenuClickListener(OptionMenuView.OnOptionMenuClickListener listener) {
        this.listener = listener;
    }

    public void show(View anchor) {
        menuView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = menuView.getMeasuredWidth();
        int height = menuView.getMeasuredHeight();
        DisplayMetrics metrics = anchor.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int anchorX = location[0];
        int anchorY = location[1];

        int[] position = null;
        for (int site : sites) {
            int[] p = place(site, anchorX, anchorY, anchor.getWidth(), anchor.getHeight(), width, height);
            if (p == null) {
                continue;
            }
            if (p[0] >= 0 && p[1] >= 0 && p[0] + width <= screenWidth && p[1] + height <= screenHeight) {
                position = p;
                break;
            }
        }
        if (position == null) {
            // no side fits: the first one, kept on screen
            position = place(sites[0], anchorX, anchorY, anchor.getWidth(), anchor.getHeight(), width, height);
            if (position == null) {
                position = place(SITE_BOTTOM, anchorX, anchorY, anchor.getWidth(), anchor.getHeight(), width, height);
            }
            position[0] = Math.max(0, Math.min(position[0], screenWidth - width));
            position[1] = Math.max(0, Math.min(position[1], screenHeight - height));
        }
        showAtLocation(anchor, Gravity.TOP | Gravity.LEFT, position[0], position[1]);
    }

    private static int[] place(int site, int anchorX, int anchorY, int anchorWidth, int anchorHeight,
                               int width, int height) {
        switch (site) {
            case SITE_LEFT:
                return new int[]{anchorX - width, anchorY + (anchorHeight - height) / 2};
            case SITE_TOP:
                return new int[]{anchorX + (anchorWidth - width) / 2, anchorY - height};
            case SITE_RIGHT:
                return new int[]{anchorX + anchorWidth, anchorY + (anchorHeight - height) / 2};
            case SITE_BOTTOM:
                return new int[]{anchorX + (anchorWidth - width) / 2, anchorY + anchorHeight};
            default:
                return null;
        }
    }
}
