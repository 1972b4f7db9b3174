/*
 * Robolectric tests for MoreActivity and the screens it opens: CalendarActivity, MoreSetActivity,
 * DateCalculateActivity with its two fragments, and the login screen, plus ClassifyActivity and
 * MyDialogUserName. Before each test, openMore starts MainActivity, taps main_tv_more and starts
 * MoreActivity from the recorded intent into the field more. Every test begins from that field.
 * Date answers are checked through the text views the calculator fragments fill, using helpers
 * from OldPagerPageTest.
 */
package com.example.administrator.days;

import static com.example.administrator.days.OldMainActivityTest.start;
import static com.example.administrator.days.OldMainActivityTest.startMain;
import static com.example.administrator.days.OldPagerPageTest.fragment;
import static com.example.administrator.days.OldPagerPageTest.pickDate;
import static com.example.administrator.days.OldPagerPageTest.text;
import static com.peldevik.days.ui.AppTestSupport.click;
import static com.peldevik.days.ui.AppTestSupport.latestDialog;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.peldevik.days.ui.activity.LoginActivity;
import com.peldevik.days.ui.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/** The older root's 更多 screen: calendar, settings, the date calculator and login. */
@RunWith(RobolectricTestRunner.class)
public class OldMoreTest {
    /**
     * Set afresh by openMore before each test.
     */
    private MoreActivity more;

    @Before
    public void openMore() throws Exception {
        AppTestSupport.resetStatics();
        MainActivity main = startMain();
        click(main.findViewById(R.id.main_tv_more));
        more = start(MoreActivity.class, shadowOf(main).getNextStartedActivity());
    }

    /**
     * Opens the row's input dialog, types the day count and confirms. The row must open a dialog,
     * since latestDialog is read right after the click.
     */
    private static void enterDays(View row, String days) {
        click(row);
        Dialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_classify_input)).setText(days);
        click(dialog.findViewById(R.id.dialog_classify_affirm));
    }

    /**
     * Each call taps the calculator row again and starts a new DateCalculateActivity.
     */
    private DateCalculateActivity calculator() {
        click(more.findViewById(R.id.more_ll_calculator));
        return start(DateCalculateActivity.class, shadowOf(more).getNextStartedActivity());
    }

    @Test
    public void calendarAndSettingsOpenAndSettingsReturnsToMore() {
        click(more.findViewById(R.id.more_ll_calendar));
        // Started only to show that the calendar screen launches without error.
        start(CalendarActivity.class, shadowOf(more).getNextStartedActivity());
        click(more.findViewById(R.id.more_ll_more_set));
        MoreSetActivity set = start(MoreSetActivity.class, shadowOf(more).getNextStartedActivity());
        click(set.findViewById(R.id.more_set_return));
        // The return button starts MoreActivity through a new intent, and that intent is what the
        // test checks.
        assertEquals(MoreActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void daysBetweenTwoDates() {
        View page = fragment(calculator().getSupportFragmentManager(), CalculateDaysFragment.class);
        // Months are 0-based, so this is 2024/01/01 to 2024/03/01: 31 days of January plus 29 of
        // leap-year February gives 60.
        pickDate(page.findViewById(R.id.ll_start_date), 2024, 0, 1);
        pickDate(page.findViewById(R.id.ll_finish_date), 2024, 2, 1);
        assertEquals("2024/01/01 2024/03/01 60", text(page, R.id.input_start_date) + " "
                + text(page, R.id.tv_finish_date) + " " + text(page, R.id.tv_input_days));
        // a new start date counts again
        pickDate(page.findViewById(R.id.ll_start_date), 2024, 1, 1);
        // 2024/02/01 to 2024/03/01 spans February alone, 29 days.
        assertEquals("29", text(page, R.id.tv_input_days));
    }

    @Test
    public void daylightSavingChangesInTheZoneKeepWholeDays() {
        // The default zone is saved so the finally block can restore it, keeping the zone change
        // from reaching other tests.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            DateCalculateActivity calculator = calculator();
            View days = fragment(calculator.getSupportFragmentManager(), CalculateDaysFragment.class);
            // 2024/03/09 to 2024/03/12 crosses a 23-hour day and must still count 3.
            pickDate(days.findViewById(R.id.ll_start_date), 2024, 2, 9);
            pickDate(days.findViewById(R.id.ll_finish_date), 2024, 2, 12);
            View dates = fragment(calculator.getSupportFragmentManager(), DateCalculateFragment.class);
            pickDate(dates.findViewById(R.id.ll_flag_date), 2024, 2, 12);
            // Three days before 2024/03/12 is 2024/03/09.
            enterDays(dates.findViewById(R.id.date_calculate_ll_before), "3");
            pickDate(dates.findViewById(R.id.ll_flag_date), 2024, 10, 2);
            // Two days after 2024/11/02, across a 25-hour day, must land on 2024/11/04.
            enterDays(dates.findViewById(R.id.date_calculate_ll_later), "2");
            // clocks go forward on 2024/03/10 and back on 2024/11/03
            assertEquals("3 2024/03/09 2024/11/04", text(days, R.id.tv_input_days) + " " + text(dates, R.id.show_date)
                    + " " + text(dates, R.id.show_later));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void dateNDaysBeforeAndAfterADate() {
        View page = fragment(calculator().getSupportFragmentManager(), DateCalculateFragment.class);
        // Month 0 is January: from 2024/01/30, 2 days later is 2024/02/01 and 30 days earlier is
        // 2023/12/31.
        pickDate(page.findViewById(R.id.ll_flag_date), 2024, 0, 30);
        enterDays(page.findViewById(R.id.date_calculate_ll_later), "2");
        enterDays(page.findViewById(R.id.date_calculate_ll_before), "30");
        // Each count field keeps the number typed, shown next to the date computed from it.
        assertEquals("2 2024/02/01 30 2023/12/31", text(page, R.id.tv_later) + " " + text(page, R.id.show_later) + " "
                + text(page, R.id.tv_before) + " " + text(page, R.id.show_date));
    }

    @Test
    public void loginScreenReturningNoDataLeavesTheLoggedInLook() {
        click(more.findViewById(R.id.more_ll_login));
        // The login screen is started for a result, so MoreActivity's response to that result can
        // be driven by hand.
        Intent login = shadowOf(more).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // the current login screen closes without a result
        shadowOf(more).receiveResult(login, Activity.RESULT_CANCELED, null);
        // A cancel with null data leaves more_iv_name showing "myDay".
        assertEquals("myDay", text(more.getWindow().getDecorView(), R.id.more_iv_name));
    }

    @Test
    public void classifyActivityAndTheNicknameDialogOpen() {
        View classes = Robolectric.buildActivity(ClassifyActivity.class).setup().get().findViewById(R.id.item_class_recyclerview);
        assertEquals(View.VISIBLE, classes.getVisibility());
        final List<String> named = new ArrayList<>();
        // The listener records each class name the dialog hands back; after one confirm it holds
        // just the typed name.
        MyDialogUserName dialog = new MyDialogUserName(more, classify -> named.add(classify.getClassify()));
        dialog.show();
        ((EditText) dialog.findViewById(R.id.dialog_classify_input)).setText("小明");
        click(dialog.findViewById(R.id.dialog_classify_affirm));
        assertEquals("[小明]", named.toString());
    }
}
