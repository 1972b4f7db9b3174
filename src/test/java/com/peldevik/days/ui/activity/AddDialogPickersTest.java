/*
 * Robolectric tests of the add dialog on the home tab. The first test seeds a class "工作" and fills
 * in the dialog's name and date. It then goes through the class picker and the theme picker
 * screens, both started from the dialog and expected to finish once a choice is made. Finally it
 * confirms and reads the new anniversary back by class. On the theme picker, a paid theme opens
 * the VIP screen and leaves the picker open, while a free theme finishes it. The second test
 * checks that the dialog's widget-help row opens the user centre screen titled "桌面插件".
 */
package com.peldevik.days.ui.activity;

import static com.peldevik.days.ui.AppTestSupport.click;
import static com.peldevik.days.ui.AppTestSupport.latestDialog;
import static com.peldevik.days.ui.AppTestSupport.page;
import static com.peldevik.days.ui.AppTestSupport.pickDate;
import static com.peldevik.days.ui.AppTestSupport.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.peldevik.days.R;
import com.peldevik.days.model.ClassMeunModel;
import com.peldevik.days.model.CommemorateModel;
import com.peldevik.days.ui.AppTestSupport;
import com.peldevik.days.ui.fragment.HomeFragment;
import com.peldevik.days.util.ClassDaoUtils;
import com.peldevik.days.util.CommemorateDaoUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.List;

/** The home tab's add dialog: its class, picture and widget-help links open their screens. */
@RunWith(RobolectricTestRunner.class)
public class AddDialogPickersTest {

    @Before
    public void reset() throws Exception {
        AppTestSupport.resetStatics();
    }

    @Test
    public void classAndPictureArePickedForANewAnniversary() {
        // Seeding the class before the main screen starts gives the class picker a row at index 0
        // to choose: id 5, name "工作", two empty pictures and false.
        new ClassDaoUtils(RuntimeEnvironment.getApplication()).insertPic(new ClassMeunModel(5L, "工作", "", "", false));
        click(page(AppTestSupport.startMain().get(), HomeFragment.class), R.id.add_iv);
        Dialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.name_et)).setText("入职");
        click(dialog.findViewById(R.id.time_layout));
        // pickDate takes a Calendar month constant, and Calendar.MARCH is the zero-based month 2.
        pickDate(2021, Calendar.MARCH, 1);

        click(dialog.findViewById(R.id.class_layout));
        // The picker is a separate activity, so the dialog stays on the main screen and is read
        // again after the picker finishes.
        ClassMeunActivity classes = startNext(ClassMeunActivity.class);
        click(((RecyclerView) classes.findViewById(R.id.class_rel)).getChildAt(0).findViewById(R.id.class_pic_iv));
        assertTrue(classes.isFinishing());
        // The picked class name shows in the dialog's class_tv and is later used to find the
        // stored row.
        assertEquals("工作", ((TextView) dialog.findViewById(R.id.class_tv)).getText().toString());

        click(dialog.findViewById(R.id.chose_them_layout));
        ThemActivity themes = startNext(ThemActivity.class);
        RecyclerView grid = themes.findViewById(R.id.zhuti_rel);
        click(grid.getChildAt(1)); // paid, and no VIP: the screen stays, the VIP page opens
        startNext(VipDetailActivity.class);
        assertFalse(themes.isFinishing());
        // Pressing tiankong switches the grid to that category, so child 0 becomes the free
        // "tiankong/a" theme that is asserted on the stored row.
        click(themes.findViewById(R.id.tiankong_rb));
        click(grid.getChildAt(0));
        assertTrue(themes.isFinishing());

        click(dialog.findViewById(R.id.sure_tv));
        // The row is looked up by the class chosen in the picker, so a wrong class would give an
        // empty list.
        List<CommemorateModel> stored = new CommemorateDaoUtils(RuntimeEnvironment.getApplication()).queryMeiziByClassBuilder("工作");
        assertEquals(1, stored.size());
        assertEquals("入职", stored.get(0).getTitle());
        // Picture paths follow the category/letter/size pattern, the same one ThemeTabTest checks.
        assertEquals("tiankong/a/small.png", stored.get(0).getSmallPic());
        assertEquals("tiankong/a/big.png", stored.get(0).getBigPic());
    }

    @Test
    public void widgetHelpOpensFromTheDialog() {
        click(page(AppTestSupport.startMain().get(), HomeFragment.class), R.id.add_iv);
        click(latestDialog().findViewById(R.id.zhuo_mian_layout));
        assertEquals("桌面插件", ((TextView) startNext(UserCenterActivity.class).findViewById(R.id.title_tv)).getText().toString());
    }
}
