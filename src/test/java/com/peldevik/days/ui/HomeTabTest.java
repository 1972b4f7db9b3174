/*
 * Drives the home page of MainActivity under Robolectric. Each test resets shared state and opens
 * the main screen through openHome. It then acts on HomeFragment's views and dialogs, and checks
 * both the MianViewModel's commemorateList and what CommemorateDaoUtils reads back from storage.
 * The dao is built in setUp before any screen opens, so a test can store rows that the home page
 * then loads, as the class-filter test does. controller is shared state: openHome sets it and
 * tearDown closes it, so every test has to call openHome.
 */
package com.peldevik.days.ui;

import static com.peldevik.days.ui.AppTestSupport.click;
import static com.peldevik.days.ui.AppTestSupport.latestDialog;
import static com.peldevik.days.ui.AppTestSupport.page;
import static com.peldevik.days.ui.AppTestSupport.pickDate;
import static com.peldevik.days.ui.AppTestSupport.startMain;
import static com.peldevik.days.ui.AppTestSupport.viewModel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.peldevik.days.R;
import com.peldevik.days.model.ClassMeunModel;
import com.peldevik.days.model.CommemorateModel;
import com.peldevik.days.ui.fragment.HomeFragment;
import com.peldevik.days.ui.viewmodel.MianViewModel;
import com.peldevik.days.util.ClassDaoUtils;
import com.peldevik.days.util.CommemorateDaoUtils;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;

/** Home tab: add through the dialog and date picker, long-press delete, class menu, list style. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    /**
     * Built fresh in setUp, after resetStatics. It is used both to store entries before the screen
     * opens and to read back what the UI saved.
     */
    private CommemorateDaoUtils dao;
    /**
     * Set only by openHome. tearDown closes whichever controller is current, so a test that
     * reopens the screen must close the old one itself first.
     */
    private ActivityController<MainActivity> controller;
    private HomeFragment home;
    private MianViewModel vm;

    @Before
    public void setUp() throws Exception {
        // Runs before the dao is built, so each test starts from the same reset state. The
        // assertions below expect two entries on the home list after that reset.
        AppTestSupport.resetStatics();
        dao = new CommemorateDaoUtils(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        controller.close();
    }

    /**
     * Starts MainActivity, finds its HomeFragment page and that fragment's view model. home and vm
     * then refer to this screen until openHome runs again.
     */
    private void openHome() {
        controller = startMain();
        home = page(controller.get(), HomeFragment.class);
        vm = viewModel(home);
    }

    @Test
    public void addsPinnedCountdownAnniversaryThroughTheDialog() {
        openHome();
        click(home, R.id.add_iv);
        Dialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.name_et)).setText("结婚纪念日");
        click(dialog.findViewById(R.id.zheng_sw));
        click(dialog.findViewById(R.id.remind_sw));

        // a countdown needs a day from today on: a past day is refused
        click(dialog.findViewById(R.id.time_layout));
        // A day in a past year is refused: the toast appears and time_tv keeps its placeholder
        // text.
        pickDate(2020, Calendar.MAY, 20);
        assertEquals("请选择正确的时间", ShadowToast.getTextOfLatestToast());
        TextView time = dialog.findViewById(R.id.time_tv);
        assertEquals("点击添加日期", time.getText().toString());
        // The same month and day of next year is later than today, whatever day the test runs, so
        // that pick is accepted and shown zero-padded as year, month and day.
        int nextYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
        click(dialog.findViewById(R.id.time_layout));
        pickDate(nextYear, Calendar.MAY, 20);
        assertEquals(nextYear + "-05-20", time.getText().toString());

        // Saving closes the dialog and puts the new entry first, so the list grows from 2 to 3 and
        // index 0 is the added one.
        click(dialog.findViewById(R.id.sure_tv));
        assertFalse(dialog.isShowing());
        assertEquals(3, vm.commemorateList.size());
        CommemorateModel added = vm.commemorateList.get(0).commemorateModel;
        assertEquals("结婚纪念日", added.getTitle());
        // The stored row is read back by the id the model got on insert. Both switches clicked
        // above come back as true flags.
        CommemorateModel stored = dao.queryMeiziById(added.get_id());
        assertEquals(nextYear + "-05-20", stored.getTime());
        assertTrue(stored.getZhiDin());
        assertTrue(stored.getZhengShu());
    }

    @Test
    public void saveWithoutNameOrDateIsRefused() {
        openHome();
        click(home, R.id.add_iv);
        Dialog dialog = latestDialog();
        // With an empty name the save is refused with a toast. Once a name is set, the missing
        // date is the next refusal, and the dialog stays open with nothing added to the list or
        // the store.
        click(dialog.findViewById(R.id.sure_tv));
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.name_et)).setText("生日");
        click(dialog.findViewById(R.id.sure_tv));
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(2, vm.commemorateList.size());
        assertEquals(2, dao.queryAllMeizi().size());
    }

    @Test
    public void longPressDeletesOnlyAfterConfirmation() {
        openHome();
        // Position 1 is the second entry. Its row is kept and long-pressed twice: once cancelled
        // and once confirmed.
        RecyclerView list = home.getView().findViewById(R.id.recycler_view);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        row.performLongClick();
        // idle is called after each long press, before latestDialog looks up the confirmation
        // dialog.
        AppTestSupport.idle();
        click(latestDialog().findViewById(R.id.canel_tv));
        assertEquals(2, vm.commemorateList.size());

        row.performLongClick();
        AppTestSupport.idle();
        click(latestDialog().findViewById(R.id.sure_tv));
        assertEquals(1, vm.commemorateList.size());
        // The removed entry's stored id is 2, so it must be gone from the store as well as from
        // the list, leaving one row.
        assertNull(dao.queryMeiziById(2L));
        assertEquals(1, dao.queryAllMeizi().size());
    }

    @Test
    public void titleMenuFiltersTheListByClass() {
        // Two classes and two entries are stored before openHome so that the home page loads them.
        // The fifth constructor argument of each entry names its class.
        new ClassDaoUtils(RuntimeEnvironment.getApplication()).insertMultPic(Arrays.asList(
                new ClassMeunModel(1L, "工作", "", "", false), new ClassMeunModel(2L, "生活", "", "", false)));
        dao.insertMultPic(Arrays.asList(
                new CommemorateModel(10L, "2021-03-01", "入职", "入职", "工作", false, "", "", null, false, false, false),
                new CommemorateModel(11L, "2019-08-08", "搬家", "搬家", "生活", false, "", "", null, false, false, false)));
        openHome();
        assertEquals(2, vm.commemorateList.size());
        ViewGroup menu = openMenu();
        // Menu child 0 is the all-classes entry and child 1 is the first class stored. Picking it
        // sets type_tv and keeps only the entry whose class matches.
        assertEquals("全部", ((TextView) menu.getChildAt(0)).getText().toString());
        click(menu.getChildAt(1));
        assertEquals("工作", ((TextView) home.getView().findViewById(R.id.type_tv)).getText().toString());
        assertEquals(1, vm.commemorateList.size());
        assertEquals("入职", vm.commemorateList.get(0).commemorateModel.getTitle());

        // Reopening the menu and choosing child 0 shows both entries again.
        click(openMenu().getChildAt(0));
        assertEquals(2, vm.commemorateList.size());
    }

    @Test
    public void listStyleToggleIsRemembered() {
        openHome();
        // The list starts with a non-grid layout. One tap on the toggle switches it to
        // GridLayoutManager and stores true under the "qieHuan" preference.
        assertFalse(layoutManager() instanceof GridLayoutManager);
        click(home, R.id.qie_huan_iv);
        assertTrue(layoutManager() instanceof GridLayoutManager);
        assertEquals(true, SharedPreferencesUtil.getParam("qieHuan", false));

        // The screen is closed and rebuilt so that the grid layout can only come from the saved
        // preference. tearDown then closes the second controller.
        controller.close();
        openHome();
        assertTrue(layoutManager() instanceof GridLayoutManager);
    }

    @Test
    public void closedScreenLeavesNoObserverOfTheMenuOrTheAddDialog() {
        openHome();
        click(home, R.id.add_iv);
        // The add dialog is opened and cancelled first, so its observers were registered before
        // the close.
        click(latestDialog().findViewById(R.id.canel_tv));
        controller.close();
        // Each LiveDataBus key is looked up with Object.class only to reach its channel. The key
        // is the assertion message, so a failure names it.
        for (String key : new String[]{"addMeunModel", "deleteMeunModel", "classMeunModel", "choseThem"}) {
            assertFalse(key, LiveDataBus.get().with(key, Object.class).hasObservers());
        }
        // vm was taken before the close and still refers to the closed screen's view model.
        assertFalse(vm.dissMissLiveData.hasObservers());
    }

    private RecyclerView.LayoutManager layoutManager() {
        return ((RecyclerView) home.getView().findViewById(R.id.recycler_view)).getLayoutManager();
    }

    /**
     * Tapping title_tv shows the class menu as a popup. Its content view holds the menu entries as
     * children, in order.
     */
    private ViewGroup openMenu() {
        click(home, R.id.title_tv);
        return (ViewGroup) AppTestSupport.latestPopup().getContentView();
    }
}
