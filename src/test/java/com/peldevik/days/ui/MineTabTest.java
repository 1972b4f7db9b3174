/*
 * Opens MainActivity on the mine tab in setUp and keeps that page's root view, with no server and
 * no login, so the header is in its logged-out state. The day-count test moves between the mine
 * page's "startDay" switch and the HomeFragment list of the same activity. It reads the day_tv
 * number of each laid-out row before and after each toggle.
 */
package com.peldevik.days.ui;

import static com.peldevik.days.ui.AppTestSupport.click;
import static com.peldevik.days.ui.AppTestSupport.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.peldevik.days.R;
import com.peldevik.days.ui.fragment.HomeFragment;
import com.peldevik.days.ui.fragment.MineFragment;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Mine tab: logged-out header, and the "从第一天开始计算" switch recounting the home list. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    private MainActivity activity;
    private View mine;

    @Before
    public void openMineTab() throws Exception {
        AppTestSupport.resetStatics();
        activity = AppTestSupport.startMain().get();
        click(activity.findViewById(R.id.mine_rb));
        mine = page(activity, MineFragment.class).getView();
    }

    @Test
    public void showsLoggedOutState() {
        assertEquals("点击登录", ((TextView) mine.findViewById(R.id.login_tv)).getText().toString());
        assertEquals(View.GONE, mine.findViewById(R.id.exit_tv).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.vip_time_tv).getVisibility());
    }

    @Test
    public void startFromDayOneSwitchAddsOneToPastDayCounts() {
        // Counts are read before the switch is touched.
        List<Integer> before = homeDayCounts();
        assertEquals(2, before.size()); // both sample dates (2025-06-01, 2018-09-01) are past

        // Turning the switch on saves true under "startDay" and adds one to each count, so 100
        // becomes 101. Turning it off again restores the first list exactly.
        click(mine.findViewById(R.id.start_day_is_one_sw));
        assertEquals(true, SharedPreferencesUtil.getParam("startDay", false));
        List<Integer> after = homeDayCounts();
        for (int i = 0; i < before.size(); i++) {
            assertEquals(before.get(i) + 1, (int) after.get(i));
        }

        click(mine.findViewById(R.id.start_day_is_one_sw));
        assertEquals(before, homeDayCounts());
    }

    /**
     * Reads only the rows currently laid out as children of the RecyclerView, in screen order.
     * Each day_tv is parsed as an integer, which throws on non-numeric text.
     */
    private List<Integer> homeDayCounts() {
        RecyclerView list = (RecyclerView) page(activity, HomeFragment.class).getView().findViewById(R.id.recycler_view);
        List<Integer> counts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            counts.add(Integer.valueOf(((TextView) list.getChildAt(i).findViewById(R.id.day_tv)).getText().toString()));
        }
        // Requires the first row's count to be positive.
        assertTrue(counts.get(0) > 0);
        return counts;
    }
}
