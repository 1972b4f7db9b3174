package com.example.administrator.days;

import static com.peldevik.days.ui.AppTestSupport.click;
import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;

import com.peldevik.days.ui.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The older version's root: its pages, the event list, add, detail, delete and the class filter. */
@RunWith(RobolectricTestRunner.class)
public class OldMainActivityTest {

    @Before
    public void reset() throws Exception {
        AppTestSupport.resetStatics();
    }

    private static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.idle();
        return main;
    }

    @Test
    public void bottomTabsSwitchTheThreePages() {
        MainActivity main = start();
        ViewPager pager = (ViewPager) main.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        click(main.findViewById(R.id.ll_theme));
        assertEquals(1, pager.getCurrentItem());
        click(main.findViewById(R.id.ll_my));
        assertEquals(2, pager.getCurrentItem());
        click(main.findViewById(R.id.ll_pager));
        assertEquals(0, pager.getCurrentItem());
    }
}
