/*
 * Builds the grid in code as three weighted rows of three weighted points, each with 20dp margins,
 * and handles their taps itself. A point's position in points is its number, so the order of
 * construction sets the numbering. The gesture only grows until clear resets the text and the
 * marks together.
 */
package com.peldevik.days.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.peldevik.days.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势密码盘: 3×3 points numbered 0 to 8 row by row; the order in which they are tapped is the
 * gesture (e.g. "0125"). A tapped point is marked and counts once.
 */
public class GesturePadView extends LinearLayout implements View.OnClickListener {

    /**
     * Filled row by row in the constructor, so indexOf gives 0 to 8; for example, the middle point
     * of the second row is 4.
     */
    private final List<View> points = new ArrayList<>();
    private final StringBuilder gesture = new StringBuilder();

    public GesturePadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int margin = (int) (20 * getResources().getDisplayMetrics().density);
        for (int row = 0; row < 3; row++) {
            LinearLayout line = new LinearLayout(context);
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
            for (int column = 0; column < 3; column++) {
                View point = new View(context);
                point.setBackgroundResource(R.drawable.gesture_point_bg);
                point.setOnClickListener(this);
                LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
                params.setMargins(margin, margin, margin, margin);
                line.addView(point, params);
                points.add(point);
            }
        }
    }

    @Override
    public void onClick(View point) {
        // The selected state also marks that a point is already in the gesture; tapping point 3
        // again leaves "03" unchanged.
        if (!point.isSelected()) {
            point.setSelected(true);
            gesture.append(points.indexOf(point));
        }
    }

    public String getGesture() {
        return gesture.toString();
    }

    public void clear() {
        gesture.setLength(0);
        for (View point : points) {
            point.setSelected(false);
        }
    }
}
