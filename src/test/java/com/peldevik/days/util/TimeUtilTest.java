/*
 * Checks TimeUtil's day-gap, weekday and date-string helpers under Robolectric, with
 * SharedPreferencesUtil set up before each test because TimeUtil reads the "startDay" preference.
 * Test dates are offset from the current clock, so the expected counts do not depend on the run
 * date. The first test runs its default-mode checks and then switches the preference on for the
 * rest of its asserts. The second test round-trips stored date strings and feeds in unparsable or
 * null input.
 */
package com.peldevik.days.util;

import android.app.Application;

import com.zalrotia.adcommon.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimeUtilTest {

    @Before
    public void setUp() {
        SharedPreferencesUtil.init(RuntimeEnvironment.getApplication());
        // Starts each test in the default counting mode, which every assertion before the
        // preference is flipped expects.
        SharedPreferencesUtil.setParam("startDay", false);
    }

    /**
     * Keeps the current time of day and moves only the day, so -10 is the same clock time ten days
     * ago.
     */
    private static Date daysFromNow(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return calendar.getTime();
    }

    @Test
    public void dayCountsForPastFutureAndToday() {
        Date past = daysFromNow(-10);
        Date future = daysFromNow(5);
        Date today = new Date();

        // A date ten days back gives "10" and isBig false; five days ahead gives "5" and isBig
        // true.
        assertEquals("10", TimeUtil.getGapCount(past));
        assertFalse(TimeUtil.isBig(past));
        assertFalse(TimeUtil.isZhenShu(past));
        assertEquals("5", TimeUtil.getGapCount(future));
        assertTrue(TimeUtil.isBig(future));
        assertTrue(TimeUtil.isZhenShu(future));
        // Today's gap is the word for today rather than "0", while getWishGapCount at 56 gives
        // "0".
        assertEquals("今天", TimeUtil.getGapCount(today));
        assertTrue(TimeUtil.isToday(today));
        assertFalse(TimeUtil.isBig(today));
        assertTrue(TimeUtil.isZhenShu(today));
        assertEquals("10", TimeUtil.getWishGapCount(past));
        assertEquals("0", TimeUtil.getWishGapCount(today));

        // 从第一天开始计算: only the days passed count the date itself
        SharedPreferencesUtil.setParam("startDay", true);
        // In this mode, ten days back gives "11" instead of "10"; the future, today and wish
        // counts keep their earlier values.
        assertEquals("11", TimeUtil.getGapCount(past));
        assertEquals("5", TimeUtil.getGapCount(future));
        assertEquals("今天", TimeUtil.getGapCount(today));
        assertEquals("10", TimeUtil.getWishGapCount(past));
    }

    @Test
    public void storedDateStringsRoundTripAndBadInputGivesEmpty() {
        // a new wish stores timeStamp2Date(now) and the date parsed back from it
        String time = TimeUtil.timeStamp2Date(System.currentTimeMillis());
        // Parsing is given an empty second argument here and below; the string made from the
        // current time must parse back to a date that isToday accepts.
        assertTrue(TimeUtil.isToday(TimeUtil.parseServerTime(time, "")));
        assertEquals("2025-06-01", TimeUtil.getTime(TimeUtil.parseServerTime("2025-06-01", "")));
        // The weekday comes back with a leading space, ready to append to a date string.
        assertEquals(" 星期日", TimeUtil.getWeek("2025-06-01"));

        // Placeholder text that is not a date gives an empty weekday instead of throwing, as null
        // does.
        assertEquals("", TimeUtil.getWeek("点击添加日期"));
        assertEquals("", TimeUtil.getWeek(null));
        // An unparsable string parses to null, and the asserts after it show that every helper
        // turns a null date into "" or false.
        assertNull(TimeUtil.parseServerTime("点击添加日期", ""));
        assertEquals("", TimeUtil.getGapCount(null));
        assertEquals("", TimeUtil.getWishGapCount(null));
        assertFalse(TimeUtil.isBig(null));
        assertFalse(TimeUtil.isToday(null));
    }
}
