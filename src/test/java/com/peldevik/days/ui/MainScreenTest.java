/*
 * Starts MainActivity fresh in each test through try-with-resources, so the controller is closed
 * even when an assertion fails. It checks the screen as it first opens: the ViewPager starts on
 * page 0, the background name saved in preferences reaches the activity's view model, and the home
 * list holds the two initial entries. It also walks the bottom radio buttons under both settings
 * of the "showMoney" preference, and times the back-press exit. setUp only resets shared state, so
 * a test sets its preferences before startMain.
 */
package com.peldevik.days.ui;

import static com.peldevik.days.ui.AppTestSupport.click;
import static com.peldevik.days.ui.AppTestSupport.page;
import static com.peldevik.days.ui.AppTestSupport.startMain;
import static com.peldevik.days.ui.AppTestSupport.viewModel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.peldevik.days.R;
import com.peldevik.days.adapter.MainPageAdapter;
import com.peldevik.days.ui.fragment.HomeFragment;
import com.peldevik.days.ui.fragment.MineFragment;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Main screen from the launcher: home page over the saved background, bottom bar, back to leave. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetStatics();
    }

    @Test
    public void opensOnHomeWithSampleAnniversariesOverSavedBackground() {
        // Set before startMain because the activity reads it while starting. The view model's
        // bgName must hold the same string.
        SharedPreferencesUtil.setParam("bgName", "shan/b/big.png");
        try (ActivityController<MainActivity> controller = startMain()) {
            MainActivity activity = controller.get();
            assertEquals(0, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
            assertEquals("shan/b/big.png", viewModel(activity).bgName.get());

            HomeFragment home = page(activity, HomeFragment.class);
            assertEquals("点击可查看详情", viewModel(home).commemorateList.get(0).commemorateModel.getTitle());
            assertEquals("长按可删除", viewModel(home).commemorateList.get(1).commemorateModel.getTitle());
            RecyclerView list = home.getView().findViewById(R.id.recycler_view);
            // Both entries are laid out as rows, not only held in the list.
            assertEquals(2, list.getChildCount());
        }
    }

    @Test
    public void mineIsTheLastPageWithAndWithoutTheMoneyPage() {
        // Runs once with the money page and once without. Each pass starts and closes its own
        // activity.
        for (boolean showMoney : new boolean[]{true, false}) {
            SharedPreferencesUtil.setParam("showMoney", showMoney);
            try (ActivityController<MainActivity> controller = startMain()) {
                MainActivity activity = controller.get();
                ViewPager pager = activity.findViewById(R.id.view_pager);
                // showMoney adds one page, 5 instead of 4, and makes make_monney_rb visible
                // instead of gone.
                assertEquals(showMoney ? 5 : 4, pager.getAdapter().getCount());
                assertEquals(showMoney ? View.VISIBLE : View.GONE, activity.findViewById(R.id.make_monney_rb).getVisibility());

                // zhuti_rb lands on index 2 in both configurations and clears isHome.
                click(activity.findViewById(R.id.zhuti_rb));
                assertEquals(2, pager.getCurrentItem());
                assertFalse(viewModel(activity).isHome.get());

                click(activity.findViewById(R.id.mine_rb));
                // mine_rb goes to the last index, count minus one (4 or 3), and that page is a
                // MineFragment.
                assertEquals(pager.getAdapter().getCount() - 1, pager.getCurrentItem());
                assertTrue(((MainPageAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()) instanceof MineFragment);

                click(activity.findViewById(R.id.home_rb));
                assertEquals(0, pager.getCurrentItem());
                assertTrue(viewModel(activity).isHome.get());
                // Returning home sets isHome and bgName to this value, and the home list still
                // holds two entries.
                assertEquals("shan/a/big.png", viewModel(activity).bgName.get());
                assertEquals(2, viewModel(page(activity, HomeFragment.class)).commemorateList.size());
            }
        }
    }

    @Test
    public void backExitsOnlyOnASecondPressWithinTwoSeconds() throws Exception {
        try (ActivityController<MainActivity> controller = startMain()) {
            MainActivity activity = controller.get();
            // The first press only shows the hint toast and keeps the activity open.
            activity.onBackPressed();
            assertFalse(activity.isFinishing());
            assertEquals("再按一次返回键退出应用", ShadowToast.getTextOfLatestToast());

            // the app reads the wall clock (System.currentTimeMillis), which Robolectric leaves real
            Thread.sleep(2100);
            // After the 2100 ms pause the earlier press no longer counts. This press is handled
            // like a first one, and the activity stays open.
            activity.onBackPressed();
            assertFalse(activity.isFinishing());

            // Pressed right after, this second press finishes the activity.
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
        }
    }
}
