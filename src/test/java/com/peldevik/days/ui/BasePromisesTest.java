/*
 * Checks two behaviours of the base page and activity classes on a started MainActivity. A page's
 * list is loaded a single time, and finish() on a view model closes the screen it belongs to.
 */
package com.peldevik.days.ui;

import static com.peldevik.days.ui.AppTestSupport.click;
import static com.peldevik.days.ui.AppTestSupport.idle;
import static com.peldevik.days.ui.AppTestSupport.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.peldevik.days.R;
import com.peldevik.days.ui.fragment.WishFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What BaseFragment/BaseActivity promise the pages: one load per page, finish() closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class BasePromisesTest {

    @Before
    public void reset() throws Exception {
        AppTestSupport.resetStatics();
    }

    /**
     * The wish list holds 2 items when first shown and still 2 after switching to the theme tab
     * and back, so returning to the tab must not change the list.
     */
    @Test
    public void pageLoadsItsListOnlyOnce() {
        MainActivity activity = AppTestSupport.startMain().get();
        click(activity.findViewById(R.id.xinyuan_rb));
        RecyclerView wishes = (RecyclerView) page(activity, WishFragment.class).getView().findViewById(R.id.recycler_view);
        assertEquals(2, wishes.getAdapter().getItemCount());

        click(activity.findViewById(R.id.zhuti_rb));
        click(activity.findViewById(R.id.xinyuan_rb));
        assertEquals(2, wishes.getAdapter().getItemCount());
    }

    @Test
    public void viewModelFinishClosesItsScreen() {
        MainActivity fromPage = AppTestSupport.startMain().get();
        assertFalse(fromPage.isFinishing());
        // A page's view model and the activity's own view model must each finish MainActivity;
        // idle runs the posted work before isFinishing is checked.
        AppTestSupport.viewModel(page(fromPage, WishFragment.class)).finish();
        idle();
        assertTrue(fromPage.isFinishing());

        MainActivity fromActivity = AppTestSupport.startMain().get();
        AppTestSupport.viewModel(fromActivity).finish();
        idle();
        assertTrue(fromActivity.isFinishing());
    }
}
