/*
 * Opens the theme tab of the main screen and checks the theme grid, first for the category shown
 * before any tab is touched and then after pressing each of six category tabs in turn. For each
 * category, assertCategory reads the grid's binding adapter and expects eight items. Their small
 * and big picture paths are built from the category name and the letters a to h. Only index 0 may
 * be free, and the paid mark is checked on the first two laid-out rows.
 */
package com.peldevik.days.ui;

import static com.peldevik.days.ui.AppTestSupport.click;
import static com.peldevik.days.ui.AppTestSupport.page;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import com.peldevik.days.R;
import com.peldevik.days.model.ZhuTiModel;
import com.peldevik.days.ui.fragment.ZhuTiFragment;
import com.peldevik.days.ui.viewmodel.itemviewmodel.ZhuTiItemViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/** Theme tab: every category tab lists its eight asset themes, only the first one free. */
@RunWith(RobolectricTestRunner.class)
public class ThemeTabTest {

    @Before
    public void reset() throws Exception {
        AppTestSupport.resetStatics();
    }

    @Test
    public void eachCategoryListsEightThemesTheLastSevenPaid() {
        MainActivity activity = AppTestSupport.startMain().get();
        // Selecting the theme radio button on the main screen brings up ZhuTiFragment, and its
        // view is the page that every later lookup searches.
        click(activity.findViewById(R.id.zhuti_rb));
        View page = page(activity, ZhuTiFragment.class).getView();
        // Before any category tab is pressed, the grid already shows the "shan" category.
        assertCategory(page, "shan");

        // names and tabs are parallel arrays: names[i] is the category expected after pressing
        // tabs[i], so both must keep the same order and length. "shan" is pressed last and returns
        // to the starting category.
        String[] names = {"tiankong", "dahai", "shamo", "jingwu", "ziran", "shan"};
        int[] tabs = {R.id.tiankong_rb, R.id.dahai_rb, R.id.shamo_rb, R.id.jingwu_rb, R.id.ziran_rb, R.id.shan_rb};
        for (int i = 0; i < tabs.length; i++) {
            RadioButton tab = (RadioButton) page.findViewById(tabs[i]);
            tab.setPressed(true); // the fragment ignores checks that are not a real press
            click(tab);
            tab.setPressed(false);
            assertCategory(page, names[i]);
        }
    }

    @SuppressWarnings("unchecked")
    private static void assertCategory(View page, String category) {
        RecyclerView grid = (RecyclerView) page.findViewById(R.id.zhuti_rel);
        BindingRecyclerViewAdapter<ZhuTiItemViewModel> adapter = (BindingRecyclerViewAdapter<ZhuTiItemViewModel>) grid.getAdapter();
        // The category is passed as the assertion message, so a failure names the tab that broke.
        assertEquals(category, 8, adapter.getItemCount());
        // Index i maps to letters.charAt(i). For "dahai", item 2 must have the picture
        // "dahai/c/small.png" and the big picture "dahai/c/big.png".
        String letters = "abcdefgh";
        for (int i = 0; i < 8; i++) {
            ZhuTiModel theme = adapter.getAdapterItem(i).zhuTiModel;
            assertEquals(category + "/" + letters.charAt(i) + "/small.png", theme.getPicName());
            assertEquals(category + "/" + letters.charAt(i) + "/big.png", theme.getBigName());
            // i == 0 is the only slot expected to be free, and a message such as "shan 3"
            // identifies the failing slot.
            assertEquals(category + " " + i, i == 0, theme.isFree());
        }
        // the grid shows the paid mark on every theme but the first
        assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.vip_tv).getVisibility());
        // Only the first two children are checked, because getChildAt indexes laid-out rows rather
        // than adapter positions.
        assertEquals(View.VISIBLE, grid.getChildAt(1).findViewById(R.id.vip_tv).getVisibility());
    }
}
