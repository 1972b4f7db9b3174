/*
 * Plain JUnit tests, without Robolectric, of three StringUtil helpers: the blank check, the
 * same-day check on formatted times, and the labels for coin record type codes.
 */
package com.peldevik.days.util;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class StringUtilTest {

    /**
     * Milliseconds in a day: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long ONE_DAY = 24L * 60 * 60 * 1000;

    @Test
    public void emptyTextsCountAsNull() {
        assertTrue(StringUtil.isNull(null));
        assertTrue(StringUtil.isNull(""));
        assertTrue(StringUtil.isNull("  "));
        assertFalse(StringUtil.isNull("shan/a/big.png"));
    }

    @Test
    public void checkInTimeIsTodayOnlyOnTheSameDay() {
        long now = System.currentTimeMillis();
        assertTrue(StringUtil.isToday(StringUtil.getDateToString(now)));
        // A time two days earlier formats to a different day, so it must not count as today.
        assertFalse(StringUtil.isToday(StringUtil.getDateToString(now - 2 * ONE_DAY)));
        assertFalse(StringUtil.isToday(null));
        // Null and a text that is not a formatted time both give false rather than throwing.
        assertFalse(StringUtil.isToday("今天"));
    }

    @Test
    public void coinRecordTypes() {
        assertEquals("每日签到", StringUtil.coinState(1));
        assertEquals("观看视频", StringUtil.coinState(2));
        // Code 0, outside the two named types, maps to "其他".
        assertEquals("其他", StringUtil.coinState(0));
    }
}
