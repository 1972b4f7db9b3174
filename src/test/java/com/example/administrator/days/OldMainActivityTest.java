/*
 * Robolectric tests that drive MainActivity and the screens it opens: VipActivity,
 * AddEventActivity, BackgroundActivity, ItemDetailActivity and RingActivity. Each test seeds
 * LitePal rows with save or saveEvent, launches screens through start and taps views with
 * AppTestSupport.click. Results are never passed between screens on their own. A test takes the
 * intent a screen started, starts the target itself, then hands the target's result code and
 * intent back with receiveResult, so the order of those calls mirrors the real round trip.
 * Assertions read the main_recycler rows, LitePal records and the shadow AlarmManager. The start,
 * startMain and save helpers are shared with the other test classes in this package.
 */
package com.example.administrator.days;

import static com.peldevik.days.ui.AppTestSupport.click;
import static com.peldevik.days.ui.AppTestSupport.idle;
import static com.peldevik.days.ui.AppTestSupport.latestDialog;
import static com.peldevik.days.ui.AppTestSupport.latestPopup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.TextView;

import com.example.administrator.data.ClassifyList;
import com.example.administrator.data.EventBean;
import com.peldevik.days.ui.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

/** The older version's root: its pages, add with a reminder, detail, delete and the class filter. */
@RunWith(RobolectricTestRunner.class)
public class OldMainActivityTest {

    /**
     * Runs before every test; later asserts such as get(0) on LitePal.findAll rely on no rows from
     * an earlier test remaining.
     */
    @Before
    public void reset() throws Exception {
        AppTestSupport.resetStatics();
    }

    /**
     * Builds the activity with the given intent (null for a plain launch), and setup() runs it
     * through create, start and resume. It then calls idle() before returning, so callers look up
     * views only after that step.
     */
    static <A extends Activity> A start(Class<A> type, Intent intent) {
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Plain launch of MainActivity with no intent; OldMoreTest and OldPagerPageTest also use it.
     */
    static MainActivity startMain() {
        return start(MainActivity.class, null);
    }

    /**
     * Saves one ClassifyList row per name, in argument order. Class pickers list the rows in that
     * order, so after save("全部", "生活") a click on child 1 of the picker chooses 生活.
     */
    static void save(String... classes) {
        for (String name : classes) {
            ClassifyList classify = new ClassifyList();
            classify.setClassify(name);
            classify.save();
        }
    }

    /**
     * Stores an event directly, bypassing the add screen, always dated 2030/01/15.
     */
    private static void saveEvent(String name, String classify) {
        EventBean event = new EventBean();
        event.setEventName(name);
        event.setDate("2030/01/15");
        event.setClassify(classify);
        // the add screen's texts, empty when not chosen
        event.setRetitption("");
        event.setTiem("");
        event.setRemark("");
        event.setBackground("");
        event.save();
    }

    private static RecyclerView list(Activity activity) {
        return (RecyclerView) activity.findViewById(R.id.main_recycler);
    }

    /**
     * getChildAt counts laid-out child views, not adapter positions, so index means the index
     * among rows currently on screen.
     */
    private static String row(Activity activity, int index) {
        return ((TextView) list(activity).getChildAt(index).findViewById(R.id.tv_event)).getText().toString();
    }

    /** Long-presses the row, then drags it by dy pixels (ItemTouchHelper) and lets go. */
    private static void drag(RecyclerView list, int index, int dy) {
        // Touches the middle of the row, so the whole gesture stays inside that item.
        View row = list.getChildAt(index);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advances the main looper by twice the long-press timeout, so the long press registers
        // and ItemTouchHelper starts the drag before any move arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() * 2));
        // no idle while the finger is down: the drag's edge scrolling would repost itself forever
        for (int step = 1; step <= 10; step++) {
            // Ten moves spread dy evenly; for dy = 300 each step moves 30 px further down. Every
            // event reuses the same downTime, so they form one gesture.
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + dy * step / 10f, 0));
        }
        // Releases at the full offset, and the idle afterwards lets the drop settle before rows
        // are read again.
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + dy, 0));
        idle();
    }

    @Test
    public void bottomTabsSwitchTheThreePages() {
        // VipActivity's 取消 opens the root on its last page (flag 3)
        VipActivity vip = start(VipActivity.class, null);
        click(vip.findViewById(R.id.tv_cancel));
        // Replays the intent VipActivity started and keeps the controller, so the test can pause
        // and resume the same MainActivity later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, shadowOf(vip).getNextStartedActivity()).setup();
        MainActivity main = controller.get();
        ViewPager pager = (ViewPager) main.findViewById(R.id.view_pager);
        // Three pages, and the launch from VipActivity lands on index 2.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        // Each tab selects its page: ll_theme to 1, ll_my to 2, ll_pager to 0. The chosen tab's
        // label colour is checked alongside.
        click(main.findViewById(R.id.ll_theme));
        assertEquals(1, pager.getCurrentItem());
        assertEquals(Color.BLACK, ((TextView) main.findViewById(R.id.tv_theme)).getCurrentTextColor());
        click(main.findViewById(R.id.ll_my));
        assertEquals(2, pager.getCurrentItem());
        click(main.findViewById(R.id.ll_pager));
        assertEquals(0, pager.getCurrentItem());
        assertEquals(Color.WHITE, ((TextView) main.findViewById(R.id.tv_pager)).getCurrentTextColor());
        // back from another screen, the chosen page stays
        controller.pause().resume();
        idle();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void addedEventIsSavedListedAndItsReminderOpensRingActivity() {
        // Saved in this order, so row 1 of the add screen's class popup is 生活.
        save("全部", "生活");
        MainActivity main = startMain();
        click(main.findViewById(R.id.main_ib_add));
        IntentForResult toAdd = shadowOf(main).getNextStartedActivityForResult();
        AddEventActivity add = start(AddEventActivity.class, toAdd.intent);
        // The AlarmManager shadow is taken before any finish, so the count can be checked after
        // the rejected attempt too.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE));
        // Finishing with an empty name only shows the toast: the screen stays open and no alarm is
        // scheduled.
        click(add.findViewById(R.id.addevnet_finish));
        assertEquals("请输入事件名", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertEquals(0, alarms.getScheduledAlarms().size());

        ((EditText) add.findViewById(R.id.addevent_et_event_name)).setText("生日");
        click(add.findViewById(R.id.addevent_ll_date));
        DatePickerDialog date = (DatePickerDialog) latestDialog();
        // DatePicker months are 0-based, so 0 is January and the event is stored as 2030/01/15.
        date.updateDate(2030, 0, 15);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        click(add.findViewById(R.id.add_event_time));
        TimePickerDialog time = (TimePickerDialog) latestDialog();
        time.updateTime(8, 30);
        click(time.getButton(DialogInterface.BUTTON_POSITIVE));
        click(add.findViewById(R.id.add_event_repetition));
        click(latestPopup().getContentView().findViewById(R.id.item_repetition_year));
        click(add.findViewById(R.id.addevent_ll_classify));
        RecyclerView classes = (RecyclerView) latestPopup().getContentView().findViewById(R.id.item_class_recyclerview);
        // Child 1 is 生活, following the save order above.
        click(classes.getChildAt(1).findViewById(R.id.classify_helper_message));

        click(add.findViewById(R.id.add_event_background));
        IntentForResult toBackground = shadowOf(add).getNextStartedActivityForResult();
        BackgroundActivity background = start(BackgroundActivity.class, toBackground.intent);
        // Tapping the third tile (index 2) makes addevent_tv_background show "2" once the result
        // reaches the add screen.
        click(((RecyclerView) background.findViewById(R.id.recyclerview_background)).getChildAt(2));
        shadowOf(add).receiveResult(toBackground.intent, shadowOf(background).getResultCode(), shadowOf(background).getResultIntent());
        assertEquals("2", ((TextView) add.findViewById(R.id.addevent_tv_background)).getText().toString());

        // The valid finish sets the add screen's result, which is then handed to MainActivity so
        // it can refresh its list.
        click(add.findViewById(R.id.addevnet_finish));
        shadowOf(main).receiveResult(toAdd.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        idle();
        assertEquals("生日", row(main, 0));
        EventBean saved = LitePal.findAll(EventBean.class).get(0);
        // All stored fields are joined with spaces into one string, so a single assert covers
        // name, date, time, repeat, class and background.
        assertEquals("生日 2030/01/15 08:30 每年 生活 2", saved.getEventName() + " " + saved.getDate() + " " + saved.getTiem()
                + " " + saved.getRetitption() + " " + saved.getClassify() + " " + saved.getBackground());

        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        Calendar due = Calendar.getInstance();
        // The trigger time is read back in the default zone. Calendar.MONTH 0 is January, which
        // gives "2030 0 15 8 30" for 2030/01/15 08:30.
        due.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals("2030 0 15 8 30", due.get(Calendar.YEAR) + " " + due.get(Calendar.MONTH) + " "
                + due.get(Calendar.DAY_OF_MONTH) + " " + due.get(Calendar.HOUR_OF_DAY) + " " + due.get(Calendar.MINUTE));

        // A second event, from the add screen opened again: both reminders stay pending
        click(main.findViewById(R.id.main_ib_add));
        toAdd = shadowOf(main).getNextStartedActivityForResult();
        add = start(AddEventActivity.class, toAdd.intent);
        ((EditText) add.findViewById(R.id.addevent_et_event_name)).setText("看极光");
        click(add.findViewById(R.id.addevent_ll_date));
        date = (DatePickerDialog) latestDialog();
        date.updateDate(2027, 0, 20);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        click(add.findViewById(R.id.addevnet_finish));
        shadowOf(main).receiveResult(toAdd.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        // The second save adds an alarm rather than replacing the first, leaving two scheduled.
        assertEquals(2, alarms.getScheduledAlarms().size());

        // Clears earlier launches, so the only started activity left is the one the alarm causes.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        alarms.fireAlarm(alarm);
        idle();
        Intent ring = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RingActivity.class.getName(), ring.getComponent().getClassName());
        // Exactly one activity follows the alarm: the RingActivity intent, then nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        start(RingActivity.class, ring);

        // the newest event heads the list again after a restart
        MainActivity restarted = startMain();
        // 看极光 is dated 2027, earlier than 生日's 2030, yet it comes first, so the list is not
        // ordered by date.
        assertEquals("看极光 生日", row(restarted, 0) + " " + row(restarted, 1));
    }

    @Test
    public void tappedEventOpensInItemDetailActivityAndItsEditSavesEveryField() {
        saveEvent("毕业", "全部");
        MainActivity main = startMain();
        // A tap on the row's ll_item uses a plain startActivity, so getNextStartedActivity holds
        // the detail intent.
        click(list(main).getChildAt(0).findViewById(R.id.ll_item));
        ItemDetailActivity detail = start(ItemDetailActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals("毕业", ((TextView) detail.findViewById(R.id.detail_tv_name)).getText().toString());

        click(detail.findViewById(R.id.detail_tv_edit));
        IntentForResult toEdit = shadowOf(detail).getNextStartedActivityForResult();
        AddEventActivity edit = start(AddEventActivity.class, toEdit.intent);
        ((EditText) edit.findViewById(R.id.addevent_et_event_name)).setText("毕业典礼");
        // Month 5 is June, so the stored date becomes 2030/06/20.
        OldPagerPageTest.pickDate(edit.findViewById(R.id.addevent_ll_date), 2030, 5, 20);
        click(edit.findViewById(R.id.addevnet_finish));
        // The edit is already stored when the edit screen finishes, before any result reaches the
        // detail screen.
        EventBean saved = LitePal.findAll(EventBean.class).get(0);
        assertEquals("毕业典礼 2030/06/20", saved.getEventName() + " " + saved.getDate());
        // The detail screen shows the new name only after the edit screen's result is handed back.
        shadowOf(detail).receiveResult(toEdit.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals("毕业典礼", ((TextView) detail.findViewById(R.id.detail_tv_name)).getText().toString());
    }

    @Test
    public void longPressDeletesTheEventAfterConfirmation() {
        saveEvent("毕业", "全部");
        saveEvent("入职", "全部");
        MainActivity main = startMain();
        // A long press only opens the confirmation dialog; both rows still exist until it is
        // accepted.
        list(main).getChildAt(0).findViewById(R.id.ll_item).performLongClick();
        assertEquals(2, LitePal.findAll(EventBean.class).size());
        click(((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        List<EventBean> left = LitePal.findAll(EventBean.class);
        // Row 0 showed 毕业, the first event saved, so deleting it leaves only 入职, both in the
        // database and in the adapter.
        assertEquals("入职", left.get(0).getEventName());
        assertEquals(1, left.size());
        assertEquals(1, list(main).getAdapter().getItemCount());
        assertEquals("入职", row(main, 0));
    }

    @Test
    public void classFilterShowsOnlyThatClassesEvents() {
        save("全部", "工作", "生活");
        saveEvent("开会", "工作");
        saveEvent("旅行", "生活");
        saveEvent("出差", "工作");
        MainActivity main = startMain();
        // main_ll_all opens the class popup, and child 1 is 工作 following the save order.
        click(main.findViewById(R.id.main_ll_all));
        RecyclerView classes = (RecyclerView) latestPopup().getContentView().findViewById(R.id.item_class_recyclerview);
        click(classes.getChildAt(1).findViewById(R.id.classify_helper_message));
        assertEquals("工作", ((TextView) main.findViewById(R.id.main_tv_all)).getText().toString());
        // Only the two 工作 events remain, listed in the order they were saved.
        assertEquals(2, list(main).getAdapter().getItemCount());
        assertEquals("开会 出差", row(main, 0) + " " + row(main, 1));

        // with 开会 dragged below 出差, a tap on the top row opens 出差
        drag(list(main), 0, list(main).getChildAt(0).getHeight() * 3 / 2);
        assertEquals("出差", row(main, 0));
        // The tap goes to the event now shown at position 0, so the click follows the reordered
        // data and not the original order.
        click(list(main).getChildAt(0).findViewById(R.id.ll_item));
        ItemDetailActivity detail = start(ItemDetailActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals("出差", ((TextView) detail.findViewById(R.id.detail_tv_name)).getText().toString());
    }
}
