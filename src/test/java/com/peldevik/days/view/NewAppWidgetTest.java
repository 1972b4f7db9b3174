/*
 * Places a home-screen widget with the vip_view layout, stores two anniversaries through
 * CommemorateDaoUtils, and sends the APPWIDGET_UPDATE broadcast twice. It then reads the widget's
 * rendered rows back through ShadowAppWidgetManager. Each row must show name, prefix, day count,
 * dated weekday and category. Static state is reset before the test, so rows or observers from
 * earlier tests cannot leak in.
 */
package com.peldevik.days.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldevik.days.R;
import com.peldevik.days.model.CommemorateModel;
import com.peldevik.days.ui.AppTestSupport;
import com.peldevik.days.util.CommemorateDaoUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.Date;

/** The home-screen widget: a placed widget updated through the manifest's APPWIDGET_UPDATE receiver. */
@RunWith(RobolectricTestRunner.class)
public class NewAppWidgetTest {

    /**
     * One day in milliseconds, used to set each row's date relative to now.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetStatics();
    }

    @Test
    public void updateShowsEveryAnniversaryWithItsDayCount() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Returns the id that the update broadcast must carry for the widget to be redrawn.
        int id = widgets.createWidget(NewAppWidget.class, R.layout.vip_view);

        CommemorateDaoUtils dao = new CommemorateDaoUtils(app);
        // the pinned row comes first
        dao.insertPic(new CommemorateModel(1L, "2030-01-01", "旅行", "", "生活", false, "", "", new Date(System.currentTimeMillis() + 10 * DAY), true, true, false));
        // The first row is ten days ahead, so it shows "剩" with 10; this one is five days back, so
        // it shows "第" with 5.
        dao.insertPic(new CommemorateModel(2L, "2020-01-01", "入职", "", "工作", false, "", "", new Date(System.currentTimeMillis() - 5 * DAY), false, false, false));
        // the daily update, twice: rows are not added again
        for (int i = 0; i < 2; i++) {
            // The widget is updated through the manifest receiver, and only for the ids in the
            // extra.
            app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
            // Runs the main-looper work queued by the broadcast so that each update finishes
            // before the next one starts and before the views are read.
            AppTestSupport.idle();
        }

        ViewGroup rows = widgets.getViewFor(id).findViewById(R.id.content_ll);
        // After two updates there are still two rows, so each update rebuilds the list instead of
        // appending to it.
        assertEquals(2, rows.getChildCount());
        // The date column is the stored date followed by its weekday, and the last column is the
        // category.
        assertRow(rows, 0, "旅行", "剩", "10", "2030-01-01 星期二", "生活");
        assertRow(rows, 1, "入职", "第", "5", "2020-01-01 星期三", "工作");
    }

    private static void assertRow(ViewGroup rows, int index, String... texts) {
        // The ids are listed in the same order as the expected texts passed to assertRow.
        int[] ids = {R.id.name_tv, R.id.di_tv, R.id.day_tv, R.id.date_tv, R.id.class_tv};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(texts[i], ((TextView) rows.getChildAt(index).findViewById(ids[i])).getText().toString());
        }
    }
}
