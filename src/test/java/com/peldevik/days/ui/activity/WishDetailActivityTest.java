/*
 * Robolectric test that opens row 0 of the wish tab, a wish showing "点击可查看详情" that is stored under
 * id 55. The edit dialog renames it, and the new text must appear both on the detail screen and in
 * the database. The same dialog's delete link then asks for confirmation. After confirming, the
 * detail screen finishes, id 55 is gone and one wish remains.
 */
package com.peldevik.days.ui.activity;

import static com.peldevik.days.ui.AppTestSupport.click;
import static com.peldevik.days.ui.AppTestSupport.latestDialog;
import static com.peldevik.days.ui.AppTestSupport.page;
import static com.peldevik.days.ui.AppTestSupport.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.peldevik.days.R;
import com.peldevik.days.ui.AppTestSupport;
import com.peldevik.days.ui.MainActivity;
import com.peldevik.days.ui.fragment.WishFragment;
import com.peldevik.days.util.WishDaoUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A wish-tab row opens its detail screen: the wish edited there, then deleted after confirmation. */
@RunWith(RobolectricTestRunner.class)
public class WishDetailActivityTest {

    @Before
    public void reset() throws Exception {
        AppTestSupport.resetStatics();
    }

    @Test
    public void wishIsEditedAndDeleted() {
        MainActivity main = AppTestSupport.startMain().get();
        click(main.findViewById(R.id.xinyuan_rb));
        click(((RecyclerView) page(main, WishFragment.class).getView().findViewById(R.id.recycler_view)).getChildAt(0));
        WishDetailActivity detail = startNext(WishDetailActivity.class);
        TextView content = detail.findViewById(R.id.content_tv);
        assertEquals("点击可查看详情", content.getText().toString());

        click(detail.findViewById(R.id.edit_iv));
        Dialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.name_et)).setText("去看海");
        // Confirming the edit updates content_tv on the already open detail screen.
        click(dialog.findViewById(R.id.sure_tv));
        assertEquals("去看海", content.getText().toString());
        WishDaoUtils dao = new WishDaoUtils(RuntimeEnvironment.getApplication());
        // The edit changes the wish's content, read with getContent, for the row with id 55.
        assertEquals("去看海", dao.queryMeiziById(55L).getContent());

        click(detail.findViewById(R.id.edit_iv));
        // delect_wish_tv is looked up on the dialog captured by the first edit, not on a freshly
        // fetched one.
        click(dialog.findViewById(R.id.delect_wish_tv));
        click(latestDialog().findViewById(R.id.sure_tv));
        assertTrue(detail.isFinishing());
        assertNull(dao.queryMeiziById(55L));
        // Of the two wishes the tab started with, one is left.
        assertEquals(1, dao.queryAllMeizi().size());
    }
}
