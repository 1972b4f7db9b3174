package com.peldevik.days.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.peldevik.days.ui.viewmodel.MianViewModel;
import com.peldevik.days.util.DaoManager;
import com.zalrotia.adcommon.bus.LiveDataBus;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.Callable;

/** UI tests: resets the statics Robolectric keeps between tests and starts the launcher activity. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** From @Before: DaoManager's DB session, LiveDataBus values and observers, ARouter's context, Glide. */
    public static void resetStatics() throws Exception {
        setStatic(DaoManager.class, "manager", null);
        // The bus map holds values and observers from earlier tests' screens; clearing it stops
        // them receiving or replaying events.
        Field bus = LiveDataBus.class.getDeclaredField("bus");
        bus.setAccessible(true);
        ((Map<?, ?>) bus.get(LiveDataBus.get())).clear();
        // ARouter.init is a no-op once hasInit is set, leaving the first test's Application in use
        setStatic(ARouter.class, "hasInit", false);
        ARouter.init(RuntimeEnvironment.getApplication());
        // Drops the Glide singleton built on the previous Application.
        Glide.tearDown();
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** MainActivity from the launcher, created, started, resumed and idled. */
    public static ActivityController<MainActivity> startMain() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds: the account server answers on background threads. */
    public static void waitFor(Callable<Boolean> done) throws Exception {
        // Fails after 10 seconds; between checks it sleeps 5 ms and runs whatever the background
        // threads posted to the main looper.
        long end = System.currentTimeMillis() + 10000;
        while (!done.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(5);
            idle();
        }
        // One more idle runs the work posted alongside the change the condition saw.
        idle();
    }

    /** The Intent of the next activity the app started (ARouter starts them from the Application). */
    public static Intent nextStarted() {
        // Consumes the Intent: a second call returns the one started after it, or null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The page of the given type as MainActivity's pager holds it. */
    public static <F extends Fragment> F page(MainActivity activity, Class<F> type) {
        // Returns the first fragment of that type; it fails with an AssertionError rather than
        // returning null.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    public static MianViewModel viewModel(Fragment page) {
        // Same provider scope as the page, so this is the instance the page itself uses.
        return ViewModelProviders.of(page).get(MianViewModel.class);
    }

    public static MianViewModel viewModel(MainActivity activity) {
        return ViewModelProviders.of(activity).get(MianViewModel.class);
    }

    /** Clicks a view of the page's layout and runs what the click posted. */
    public static void click(Fragment page, int id) {
        click(page.getView().findViewById(id));
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** Builds, starts and idles the activity of the next Intent the app started (ARouter starts from the Application). */
    public static <A extends Activity> A startNext(Class<A> type) {
        Intent intent = nextStarted();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() creates, starts, resumes and makes the activity visible.
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Picks a day in the open date picker dialog (a DatePicker under a 取消/确定 bar) and submits it. */
    public static void pickDate(int year, int month, int day) {
        // Relies on the dialog layout: root child 0 is the 取消/确定 bar with the submit text at index
        // 2, and child 1 is the DatePicker, whose month is 0-based.
        ViewGroup root = (ViewGroup) ((ViewGroup) latestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((DatePicker) root.getChildAt(1)).updateDate(year, month, day);
        TextView submit = (TextView) ((ViewGroup) root.getChildAt(0)).getChildAt(2);
        // Fails fast if the bar's children move, instead of clicking the wrong view.
        assertEquals("确定", submit.getText().toString());
        click(submit);
    }

    public static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
