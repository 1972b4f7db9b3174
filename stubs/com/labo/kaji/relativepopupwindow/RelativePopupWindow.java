/*
 * Stand-in for kakajika's RelativePopupWindow (com.labo.kaji.relativepopupwindow), not served by
 * any registry. Written from its caller MoreClassify: new RelativePopupWindow(View, int, int,
 * boolean), showOnAnchor(View, vertPos, horizPos) and PopupWindow's dismiss(). Positions as in the
 * library: vertical 0 center, 1 above, 2 below, 3 align top, 4 align bottom; horizontal 0 center,
 * 1 left, 2 right, 3 align left, 4 align right.
 */
package com.labo.kaji.relativepopupwindow;

import android.view.View;
import android.widget.PopupWindow;

public class RelativePopupWindow extends PopupWindow {

    public RelativePopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    /** Shows the window beside the anchor, offset from the anchor's bottom-left corner. */
    public void showOnAnchor(View anchor, int vertPos, int horizPos) {
        View content = getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = getWidth() > 0 ? getWidth() : content.getMeasuredWidth();
        int height = getHeight() > 0 ? getHeight() : content.getMeasuredHeight();
        int[] ys = {-(anchor.getHeight() + height) / 2, -(anchor.getHeight() + height), 0, -anchor.getHeight(), -height};
        int[] xs = {(anchor.getWidth() - width) / 2, -width, anchor.getWidth(), 0, anchor.getWidth() - width};
        showAsDropDown(anchor, xs[horizPos], ys[vertPos]);
    }
}
