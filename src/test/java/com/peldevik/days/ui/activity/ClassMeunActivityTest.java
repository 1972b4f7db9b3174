/*
 * Robolectric test for the class screen reached from the home tab's iv_back view. names reads each
 * laid-out grid cell's class_name_tv, and stored reads the class names from ClassDaoUtils; every
 * step compares both lists. A class is added through the input dialog behind the add cell at the
 * end of the grid. A class is deleted through a long press followed by the confirm dialog.
 */
package com.peldevik.days.ui.activity;

import static com.peldevik.days.ui.AppTestSupport.click;
import static com.peldevik.days.ui.AppTestSupport.idle;
import static com.peldevik.days.ui.AppTestSupport.latestDialog;
import static com.peldevik.days.ui.AppTestSupport.page;
import static com.peldevik.days.ui.AppTestSupport.startNext;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.peldevik.days.R;
import com.peldevik.days.model.ClassMeunModel;
import com.peldevik.days.ui.AppTestSupport;
import com.peldevik.days.ui.fragment.HomeFragment;
import com.peldevik.days.util.ClassDaoUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Class screen opened from the home tab: a class added through the name dialog, one deleted after confirmation. */
@RunWith(RobolectricTestRunner.class)
public class ClassMeunActivityTest {

    @Before
    public void reset() throws Exception {
        AppTestSupport.resetStatics();
    }

    @Test
    public void addsAClassAndDeletesOneAfterConfirmation() {
        click(page(AppTestSupport.startMain().get(), HomeFragment.class), R.id.iv_back);
        RecyclerView grid = startNext(ClassMeunActivity.class).findViewById(R.id.class_rel);
        assertEquals(asList("全部", ""), names(grid)); // the first opening stores "全部"; the add item ends the grid

        // Child 1 is the add cell, placed after the single stored class.
        click(grid.getChildAt(1).findViewById(R.id.class_add_ll));
        Dialog input = latestDialog();
        ((EditText) input.findViewById(R.id.input_et)).setText("工作");
        click(input.findViewById(R.id.sure_tv));
        // The new class is placed before the add cell, which keeps its empty name.
        assertEquals(asList("全部", "工作", ""), names(grid));
        assertEquals(asList("全部", "工作"), stored());

        // Long-pressing "全部", the first class, and confirming removes it and leaves "工作" first;
        // idle() runs before the confirm dialog is read.
        grid.getChildAt(0).findViewById(R.id.class_pic_iv).performLongClick();
        idle();
        click(latestDialog().findViewById(R.id.sure_tv));
        assertEquals(asList("工作", ""), names(grid));
        // The deletion also reaches the database, leaving only the added class stored.
        assertEquals(asList("工作"), stored());
    }

    private static List<String> names(RecyclerView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            // The add cell has a class_name_tv too, with empty text, which is why every expected
            // list ends with "".
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.class_name_tv)).getText().toString());
        }
        return names;
    }

    private static List<String> stored() {
        List<String> names = new ArrayList<>();
        for (ClassMeunModel model : new ClassDaoUtils(RuntimeEnvironment.getApplication()).queryAllMeizi()) {
            names.add(model.getName());
        }
        return names;
    }
}
