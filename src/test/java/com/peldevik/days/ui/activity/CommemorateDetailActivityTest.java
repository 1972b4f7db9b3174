/*
 * Robolectric test that opens row 0 of the home list and checks that its detail screen shows the
 * anniversary "点击可查看详情" dated 2025-06-01. The test then edits it through the dialog behind the
 * edit icon. Once a new name and a date chosen with pickDate are confirmed, several values must
 * agree on the new name and date. These are the detail screen, the stored title and time string,
 * and the stored Date as formatted by TimeUtil.getTime.
 */
package com.peldevik.days.ui.activity;

import static com.peldevik.days.ui.AppTestSupport.click;
import static com.peldevik.days.ui.AppTestSupport.latestDialog;
import static com.peldevik.days.ui.AppTestSupport.page;
import static com.peldevik.days.ui.AppTestSupport.pickDate;
import static com.peldevik.days.ui.AppTestSupport.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.peldevik.days.R;
import com.peldevik.days.model.CommemorateModel;
import com.peldevik.days.ui.AppTestSupport;
import com.peldevik.days.ui.fragment.HomeFragment;
import com.peldevik.days.util.CommemorateDaoUtils;
import com.peldevik.days.util.TimeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

/** A home-list row opens its detail screen, whose edit dialog (with its own date picker) saves the change. */
@RunWith(RobolectricTestRunner.class)
public class CommemorateDetailActivityTest {

    @Before
    public void reset() throws Exception {
        AppTestSupport.resetStatics();
    }

    @Test
    public void anniversaryIsEditedFromItsDetailScreen() {
        HomeFragment home = page(AppTestSupport.startMain().get(), HomeFragment.class);
        // Row 0 of the home list is the anniversary read back by id 1 at the end of the test.
        click(((RecyclerView) home.getView().findViewById(R.id.recycler_view)).getChildAt(0));
        CommemorateDetailActivity detail = startNext(CommemorateDetailActivity.class);
        assertEquals("点击可查看详情", text(detail, R.id.name_tv));
        assertEquals("2025-06-01", text(detail, R.id.time_tv));

        click(detail.findViewById(R.id.edit_iv));
        Dialog dialog = latestDialog();
        // The edit dialog opens filled with the current title, so it changes the existing row
        // rather than adding a new one.
        assertEquals("点击可查看详情", ((EditText) dialog.findViewById(R.id.name_et)).getText().toString());
        ((EditText) dialog.findViewById(R.id.name_et)).setText("第一次见面");
        click(dialog.findViewById(R.id.time_layout));
        // Calendar.OCTOBER is the zero-based month 9, which shows as "10" in the formatted date.
        pickDate(2019, Calendar.OCTOBER, 1);
        click(dialog.findViewById(R.id.sure_tv));

        assertFalse(dialog.isShowing());
        assertEquals("第一次见面", text(detail, R.id.name_tv));
        // The detail screen updates in place after the dialog closes, without being reopened.
        assertEquals("2019-10-01", text(detail, R.id.time_tv));
        CommemorateModel stored = new CommemorateDaoUtils(RuntimeEnvironment.getApplication()).queryMeiziById(1L);
        assertEquals("第一次见面", stored.getTitle());
        // Both the time string and the Date field must change: formatting the stored Date with
        // TimeUtil.getTime must give the same "2019-10-01" as the string.
        assertEquals("2019-10-01", stored.getTime());
        assertEquals("2019-10-01", TimeUtil.getTime(stored.getDate()));
    }

    private static String text(CommemorateDetailActivity detail, int id) {
        // Reads the text of a view on the detail screen; an id that is not a TextView would throw
        // ClassCastException.
        return ((TextView) detail.findViewById(id)).getText().toString();
    }
}
