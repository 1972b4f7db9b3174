/*
 * Robolectric tests for PagerFragment's page inside MainActivity. The page's header shows one
 * EventBean1 with its name, day count, weekday and theme, beside a popup form for adding, editing
 * and deleting events, a class picker and a class filter. Themes are chosen through
 * SelectBackground and ThemeYuLanActivity. Dates are built relative to today with inDays, and
 * expected strings are built the same way at run time, so the asserts hold on any day. The helpers
 * pager, text, pickDate and fragment are also used by OldMoreTest and OldMainActivityTest.
 */
package com.example.administrator.days;

import static com.example.administrator.days.OldMainActivityTest.save;
import static com.example.administrator.days.OldMainActivityTest.start;
import static com.example.administrator.days.OldMainActivityTest.startMain;
import static com.peldevik.days.ui.AppTestSupport.click;
import static com.peldevik.days.ui.AppTestSupport.latestDialog;
import static com.peldevik.days.ui.AppTestSupport.latestPopup;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.administrator.data.ClassifyList;
import com.example.administrator.data.EventBean1;
import com.peldevik.days.ui.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/** The older root's first page (PagerFragment): its event form, class dialog, theme choice and list. */
@RunWith(RobolectricTestRunner.class)
public class OldPagerPageTest {

    /**
     * Runs before every test; the asserts rely on an empty store, for example LitePal.update by
     * ids 1 to 10 in the filter test.
     */
    @Before
    public void reset() throws Exception {
        AppTestSupport.resetStatics();
    }

    /**
     * Returns the view of the first PagerFragment among MainActivity's top-level fragments, and
     * fails the test with AssertionError if none is attached.
     */
    static View pager(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PagerFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no PagerFragment");
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** yyyy/MM/dd of today plus days, as the form's date picker writes it. */
    private static String inDays(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        // Formatted in the default locale and zone, like the strings the page writes.
        return new SimpleDateFormat("yyyy/MM/dd").format(day.getTime());
    }

    /**
     * "EE" gives the short weekday name in the default locale, matching the header's tv_week.
     */
    private static String weekdayInDays(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("EE").format(day.getTime());
    }

    /**
     * Stores an event directly with class 全部, repeat 无, both flags "false", and theme either empty
     * or a drawable id as a string.
     */
    private static void saveEvent(String name, String date, String theme) {
        EventBean1 event = new EventBean1();
        event.setEventName(name);
        event.setDate(date);
        event.setClassify("全部");
        event.setRetitption("无");
        event.setOneStep("false");
        event.setTheme(theme);
        event.setBeijing("false");
        event.save();
    }

    /**
     * The month is 0-based, as in Calendar and DatePickerDialog.
     */
    static void pickDate(View row, int year, int month, int day) {
        click(row);
        DatePickerDialog dialog = (DatePickerDialog) latestDialog();
        dialog.updateDate(year, month, day);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * daysAhead counts from today and may be negative for a past date. The date row is looked up
     * as ll_date inside the form.
     */
    private static void pickDate(View form, int daysAhead) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysAhead);
        pickDate(form.findViewById(R.id.ll_date), day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
    }

    /** Picks a row of the class list that opener opens (the form's class, or the page's filter 全部 ▾). */
    private static void pickClass(View opener, int row) {
        // The class list appears in a popup opened by the click, so latestPopup is read
        // afterwards.
        click(opener);
        RecyclerView classes = (RecyclerView) latestPopup().getContentView().findViewById(R.id.item_class_recyclerview);
        click(classes.getChildAt(row).findViewById(R.id.classify_helper_message));
    }

    @Test
    public void formAddsAPinnedEventWithDateRepeatAndClass() {
        save("全部", "生活");
        // A past event gives the page a header before the form is used.
        saveEvent("毕业", inDays(-3), "");
        MainActivity main = startMain();
        View page = pager(main);
        // tv_xingzheng opens the form popup. sc_switch later pins the new event, which is stored
        // as oneStep "true".
        click(page.findViewById(R.id.tv_xingzheng));
        View form = latestPopup().getContentView();
        ((EditText) form.findViewById(R.id.et_name)).setText("生日");
        pickDate(form, 10);
        click(form.findViewById(R.id.ll_repetition));
        click(latestPopup().getContentView().findViewById(R.id.item_repetition_year));
        pickClass(form.findViewById(R.id.ll_classify), 1);
        click(form.findViewById(R.id.sc_switch));
        click(form.findViewById(R.id.tv_confirm));

        EventBean1 saved = LitePal.where("eventName=?", "生日").find(EventBean1.class).get(0);
        assertEquals(inDays(10) + " 每年 生活 true", saved.getDate() + " " + saved.getRetitption() + " "
                + saved.getClassify() + " " + saved.getOneStep());
        // The pinned event takes the header, 10 days ahead, with 还有 shown as its label.
        assertEquals("生日 10 还有", text(page, R.id.tv_distance) + " " + text(page, R.id.tv_day) + " " + text(page, R.id.tv_distance2));
        RecyclerView list = (RecyclerView) page.findViewById(R.id.main_recycler);
        // List rows show the name with 纪念日 appended.
        assertEquals("生日纪念日", text(list.getChildAt(0), R.id.tv_event));

        // An unpinned add leaves the pinned event in the header, with the header's own weekday
        click(page.findViewById(R.id.tv_xingzheng));
        ((EditText) form.findViewById(R.id.et_name)).setText("旅行");
        pickDate(form, 4);
        click(form.findViewById(R.id.tv_confirm));
        assertEquals("生日 " + weekdayInDays(10), text(page, R.id.tv_distance) + " " + text(page, R.id.tv_week));
    }

    @Test
    public void formEditsTheHeaderEventAndDeletesItAfterConfirmation() {
        save("全部", "生活");
        saveEvent("毕业", inDays(-3), "");
        saveEvent("入职", inDays(6), "");
        MainActivity main = startMain();
        View page = pager(main);
        click(page.findViewById(R.id.tv_edit));
        View form = latestPopup().getContentView();
        // The form opens filled with the header event, here 毕业, the first one saved.
        assertEquals("毕业", text(form, R.id.et_name));
        ((EditText) form.findViewById(R.id.et_name)).setText("毕业典礼");
        pickDate(form, -2);
        pickClass(form.findViewById(R.id.ll_classify), 1);
        click(form.findViewById(R.id.tv_confirm));
        // get(0) is still the first row, so the edit changed it in place instead of adding a new
        // event.
        EventBean1 edited = LitePal.findAll(EventBean1.class).get(0);
        assertEquals("毕业典礼 " + inDays(-2) + " 生活", edited.getEventName() + " " + edited.getDate() + " " + edited.getClassify());
        assertEquals("毕业典礼 3 已经", text(page, R.id.tv_distance) + " " + text(page, R.id.tv_day) + " " + text(page, R.id.tv_distance2));

        click(page.findViewById(R.id.tv_edit));
        click(form.findViewById(R.id.ll_delete));
        // Deletion happens only after the confirmation dialog's positive button.
        click(((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        List<EventBean1> left = LitePal.findAll(EventBean1.class);
        assertEquals(1, left.size());
        // With 毕业 gone, 入职 is the only row left and becomes the header, with its own weekday.
        assertEquals("入职 入职 " + weekdayInDays(6), left.get(0).getEventName() + " " + text(page, R.id.tv_distance)
                + " " + text(page, R.id.tv_week));

        // With every event deleted, the empty page's add saves a new event
        click(page.findViewById(R.id.tv_edit));
        click(form.findViewById(R.id.ll_delete));
        click(((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // On the emptied page ll_add opens the same form view, so the form variable still reaches
        // its fields.
        click(page.findViewById(R.id.ll_add));
        ((EditText) form.findViewById(R.id.et_name)).setText("旅行");
        pickDate(form, 4);
        click(form.findViewById(R.id.tv_confirm));
        left = LitePal.findAll(EventBean1.class);
        assertEquals("旅行 旅行", left.get(0).getEventName() + " " + text(page, R.id.tv_distance));
        assertEquals(1, left.size());
    }

    @Test
    public void newClassFromTheFormsPickerIsSavedAndPicked() {
        save("全部");
        MainActivity main = startMain();
        click(pager(main).findViewById(R.id.ll_add));
        View form = latestPopup().getContentView();
        click(form.findViewById(R.id.ll_classify));
        View picker = latestPopup().getContentView();
        // item_class_tv_add opens the name dialog. Confirming it appends 旅行 after 全部 in the stored
        // classes.
        click(picker.findViewById(R.id.item_class_tv_add));
        Dialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_classify_input)).setText("旅行");
        click(dialog.findViewById(R.id.dialog_classify_affirm));
        assertEquals("全部 旅行", LitePal.findAll(ClassifyList.class).get(0).getClassify() + " "
                + LitePal.findAll(ClassifyList.class).get(1).getClassify());
        RecyclerView classes = (RecyclerView) picker.findViewById(R.id.item_class_recyclerview);
        // The open picker's list now has 旅行 at child 1, and picking it fills the form's class
        // field.
        click(classes.getChildAt(1).findViewById(R.id.classify_helper_message));
        assertEquals("旅行", text(form, R.id.tv_classify));
    }

    @Test
    public void tappedListEventBecomesTheHeaderWithItsDayCountAndTheme() {
        saveEvent("毕业", inDays(-3), "");
        // The theme is stored as a drawable resource id written as a string.
        saveEvent("入职", inDays(5), String.valueOf(R.drawable.bg_shan_two));
        MainActivity main = startMain();
        View page = pager(main);
        RecyclerView list = (RecyclerView) page.findViewById(R.id.main_recycler);
        // Child 1 is 入职, the second event saved.
        click(list.getChildAt(1).findViewById(R.id.ll_item));
        assertEquals("入职 5 还有 " + inDays(5), text(page, R.id.tv_distance) + " " + text(page, R.id.tv_day) + " "
                + text(page, R.id.tv_distance2) + " " + text(page, R.id.tv_flag));
        // The page background is the drawable whose resource id was stored as the event's theme.
        assertEquals(R.drawable.bg_shan_two, shadowOf(main.findViewById(R.id.main_ll_background).getBackground()).getCreatedFromResId());

        // Pinned through 编辑, it is the header when the root opens again
        click(page.findViewById(R.id.tv_edit));
        View form = latestPopup().getContentView();
        // The switch pins the header event, so a fresh MainActivity shows it first.
        click(form.findViewById(R.id.sc_switch));
        click(form.findViewById(R.id.tv_confirm));
        assertEquals("入职", text(pager(startMain()), R.id.tv_distance));
    }

    @Test
    public void classFilterKeepsThePositionOrderAndItsHeaderEventIsTheOneEdited() {
        save("全部", "生活");
        // One ContentValues is reused, and both keys are overwritten on every pass.
        ContentValues values = new ContentValues();
        for (int i = 1; i <= 10; i++) {
            saveEvent("S" + i, inDays(i), "");
            // saved S1..S10, placed S10..S1 (more than the list shows at once); S3 alone in 生活
            values.put("position", 20 - i);
            values.put("classify", i == 3 ? "生活" : "全部");
            // Updates by row id i, which matches save order only because the table starts empty.
            LitePal.update(EventBean1.class, values, i);
        }
        View page = pager(startMain());
        RecyclerView list = (RecyclerView) page.findViewById(R.id.main_recycler);
        // Filter row 0 is 全部.
        pickClass(page.findViewById(R.id.ll_all), 0);
        // the tapped row heads the page
        String second = text(list.getChildAt(1), R.id.tv_event);
        click(list.getChildAt(1).findViewById(R.id.ll_item));
        assertEquals(second, text(page, R.id.tv_distance) + "纪念日");

        // the filter's head event is the one edited
        pickClass(page.findViewById(R.id.ll_all), 1);
        // Filter row 1 is 生活, which holds S3 alone, so the header shows S3's date and weekday.
        assertEquals("S3 " + inDays(3) + " " + weekdayInDays(3), text(page, R.id.tv_distance) + " "
                + text(page, R.id.tv_flag) + " " + text(page, R.id.tv_week));
        click(page.findViewById(R.id.tv_edit));
        assertEquals("S3", text(latestPopup().getContentView(), R.id.et_name));
    }

    /** The view of the first fragment of that type under the manager (nested managers too). */
    static View fragment(FragmentManager manager, Class<? extends Fragment> type) {
        // Checks a fragment itself before searching its children, so the depth-first search
        // returns the first match.
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
            // Only fragments that are added are searched for child fragments. A missing match
            // returns null here, unlike pager, which throws.
            View nested = fragment.isAdded() ? fragment(fragment.getChildFragmentManager(), type) : null;
            if (nested != null) {
                return nested;
            }
        }
        return null;
    }

    @Test
    public void themeChosenThroughSelectBackgroundIsSavedWithTheNewEvent() {
        MainActivity main = startMain();
        click(pager(main).findViewById(R.id.tv_xingzheng));
        View form = latestPopup().getContentView();
        ((EditText) form.findViewById(R.id.et_name)).setText("生日");
        pickDate(form, 10);
        // The theme picker is started for a result from MainActivity, not from the popup form, so
        // its intent is read from main's shadow.
        click(form.findViewById(R.id.ll_theme));
        SelectBackground select = start(SelectBackground.class, shadowOf(main).getNextStartedActivityForResult().intent);
        RecyclerView tiles = (RecyclerView) fragment(select.getSupportFragmentManager(), FragmentQuanbu.class).findViewById(R.id.rv_recyclerView);
        click(tiles.getChildAt(1));
        Intent toPreview = shadowOf(select).getNextStartedActivityForResult().intent;
        // The tile's "position" extra, default 0, is kept to compare with the theme stored later.
        int picture = toPreview.getIntExtra("position", 0);
        ThemeYuLanActivity preview = start(ThemeYuLanActivity.class, toPreview);
        // Setting the background starts MainActivity with a plain intent instead of returning a
        // result.
        click(preview.findViewById(R.id.ll_set_thme_background));

        MainActivity back = start(MainActivity.class, shadowOf(preview).getNextStartedActivity());
        // The new MainActivity reopens the form with the name and date entered before the theme
        // was picked.
        View reopened = latestPopup().getContentView();
        assertEquals("生日 " + inDays(10), text(reopened, R.id.et_name) + " " + text(reopened, R.id.tv_date));
        click(reopened.findViewById(R.id.tv_confirm));
        EventBean1 saved = LitePal.findAll(EventBean1.class).get(0);
        // The stored theme equals the preview's position extra.
        assertEquals("生日 " + picture, saved.getEventName() + " " + saved.getTheme());
        assertEquals("生日", text(pager(back), R.id.tv_distance));
    }
}
