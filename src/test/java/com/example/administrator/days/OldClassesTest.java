/*
 * Robolectric tests for the MoreClassify class grid. Each test saves three classes, starts
 * MainActivity, taps tv_more on the pager page and starts the intent that tap recorded. Helpers
 * read the tile names, open a tile's popup and pick an action, and fill in the class-name dialog.
 * One test checks rename, delete and add against both the grid and the LitePal table. The other
 * stores events and checks that tapping a class opens ItemClassifyActivty listing only that
 * class's events, in save order.
 */
package com.example.administrator.days;

import static com.example.administrator.days.OldMainActivityTest.save;
import static com.example.administrator.days.OldMainActivityTest.start;
import static com.example.administrator.days.OldMainActivityTest.startMain;
import static com.example.administrator.days.OldPagerPageTest.pager;
import static com.peldevik.days.ui.AppTestSupport.click;
import static com.peldevik.days.ui.AppTestSupport.latestDialog;
import static com.peldevik.days.ui.AppTestSupport.latestPopup;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.data.ClassifyList;
import com.example.administrator.data.EventBean1;
import com.peldevik.days.ui.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

/** The older version's classes screen (MoreClassify), reached from the pager page's 更多. */
@RunWith(RobolectricTestRunner.class)
public class OldClassesTest {
    private MoreClassify classes;

    @Before
    public void openClasses() throws Exception {
        // Static state is reset before each run, so values left by an earlier test do not leak
        // into this one.
        AppTestSupport.resetStatics();
        // The save order sets the tile order, and the rename check expects 工作, at tile 1, to be
        // the row with id 2.
        save("全部", "工作", "生活");
        MainActivity main = startMain();
        click(pager(main).findViewById(R.id.tv_more));
        // The shadow records the intent that the tap fired instead of launching it; start builds
        // MoreClassify from that intent.
        classes = start(MoreClassify.class, shadowOf(main).getNextStartedActivity());
    }

    private RecyclerView grid() {
        return (RecyclerView) classes.findViewById(R.id.rv_recyclerView);
    }

    private String names() {
        StringBuilder names = new StringBuilder();
        // Only child views that are laid out are read, and this includes the trailing add tile,
        // which is why every expected string ends in "+ 添加".
        for (int i = 0; i < grid().getChildCount(); i++) {
            names.append(((TextView) grid().getChildAt(i).findViewById(R.id.classify_tv_name)).getText()).append(' ');
        }
        return names.toString().trim();
    }

    /**
     * tile is the child position in the grid, and action is the id of the entry chosen in that
     * tile's popup.
     */
    private void menu(int tile, int action) {
        click(grid().getChildAt(tile).findViewById(R.id.classify_tv_menu));
        click(latestPopup().getContentView().findViewById(action));
    }

    private static void enter(String name) {
        Dialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_classify_input)).setText(name);
        click(dialog.findViewById(R.id.dialog_classify_affirm));
    }

    @Test
    public void gridRenamesDeletesKeepsAllAndAdds() {
        // Walk-through: tile 1 is renamed from 工作 to 学习, tile 2 (生活) is deleted after confirming,
        // then tile 0 (全部) is deleted the same way.
        assertEquals("全部 工作 生活 + 添加", names());
        menu(1, R.id.ll_edit);
        enter("学习");
        assertEquals("学习", LitePal.find(ClassifyList.class, 2).getClassify());
        menu(2, R.id.ll_delete);
        click(latestDialog().findViewById(R.id.tv_affirm));
        menu(0, R.id.ll_delete);
        click(latestDialog().findViewById(R.id.tv_affirm));
        // 全部 is still shown after its confirmed delete, so the all class is kept while 生活 is gone.
        assertEquals("全部 学习 + 添加", names());
        // With two tiles left before it, index 2 is now the add tile, and tapping its name opens
        // the name dialog.
        click(grid().getChildAt(2).findViewById(R.id.classify_tv_name));
        enter("旅行");
        assertEquals("全部 学习 旅行 + 添加", names());
        // The table holds 全部, 学习 and 旅行, so the delete removed the 生活 row, not only its tile.
        assertEquals(3, LitePal.findAll(ClassifyList.class).size());
    }

    @Test
    public void tappedClassListsItsEventsInItemClassifyActivty() {
        // Two 工作 events and one 生活 event let the check show that the list is filtered by class.
        for (String[] row : new String[][]{{"开会", "工作"}, {"旅行", "生活"}, {"出差", "工作"}}) {
            EventBean1 event = new EventBean1();
            event.setEventName(row[0]);
            event.setClassify(row[1]);
            event.save();
        }
        click(grid().getChildAt(1).findViewById(R.id.classify_tv_name));
        // The events screen is started from the intent that the tap on 工作 recorded on the classes
        // screen.
        ItemClassifyActivty events = start(ItemClassifyActivty.class, shadowOf(classes).getNextStartedActivity());
        assertEquals("工作", ((TextView) events.findViewById(R.id.item_classify_tv_title)).getText().toString());
        ListView list = (ListView) events.findViewById(R.id.item_classify_lv_events);
        // Both entries follow the save order, 开会 before 出差, and the count of 2 leaves 旅行 out.
        assertEquals("开会 出差", list.getItemAtPosition(0) + " " + list.getItemAtPosition(1));
        assertEquals(2, list.getCount());
    }
}
