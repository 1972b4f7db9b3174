package com.peldevik.days.util;

import com.zalrotia.adcommon.util.SharedPreferencesUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具：day counts for anniversaries, countdowns and wishes, plus the date formats the screens
 * store. Every method accepts null (bindings pass null before their model is set).
 */
public class TimeUtil {

    //到期时间等需要时分的格式
    public static final String TIME = "yyyy-MM-dd HH:mm";
    //纪念日、心愿保存的日期格式 (timeString), e.g. "2025-06-01"
    private static final String DAY = "yyyy-MM-dd";

    private static final long ONE_DAY = 24L * 60 * 60 * 1000;

    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    public static String getTime(Date date) {
        if (date == null) {
            return "";
        }
        // A new SimpleDateFormat on each call, because SimpleDateFormat is not thread-safe and
        // must not be shared.
        return new SimpleDateFormat(DAY, Locale.CHINA).format(date);
    }

    public static String timeStamp2Date(long time) {
        return timeStamp2Date(time, DAY);
    }

    public static String timeStamp2Date(long time, String format) {
        if (StringUtil.isNull(format)) {
            format = DAY;
        }
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(time));
    }

    /**
     * Reads a date string back; an empty pattern means "yyyy-MM-dd", the format of getTime and
     * timeStamp2Date(long). Returns null when the text does not parse.
     */
    public static Date parseServerTime(String time, String format) {
        if (StringUtil.isNull(format)) {
            format = DAY;
        }
        if (StringUtil.isNull(time)) {
            return null;
        }
        try {
            // Parsing is lenient by default, so an out-of-range day rolls over instead of failing.
            // Trailing text after the pattern is ignored.
            return new SimpleDateFormat(format, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    //倒数日的日期不能早于今天
    public static boolean isZhenShu(Date date) {
        // Today passes, because a gap of 0 counts.
        return date != null && dayGap(date) >= 0;
    }

    //日期在今天之后：显示“剩”多少天
    public static boolean isBig(Date date) {
        return date != null && dayGap(date) > 0;
    }

    public static boolean isToday(Date date) {
        return date != null && dayGap(date) == 0;
    }

    /**
     * Days shown on a commemoration: remaining days for a future date, days passed for a past
     * date ("从第一天开始计算", pref startDay, counts the date itself as day 1), "今天" on the day.
     */
    public static String getGapCount(Date date) {
        if (date == null) {
            return "";
        }
        long gap = dayGap(date);
        if (gap == 0) {
            return "今天";
        }
        if (gap > 0) {
            return String.valueOf(gap);
        }
        boolean startDay = (boolean) SharedPreferencesUtil.getParam("startDay", false);
        // Example: a date 3 days ago shows 3, or 4 with startDay on. A missing pref reads as
        // false.
        return String.valueOf(startDay ? -gap + 1 : -gap);
    }

    //许愿至今的天数
    public static String getWishGapCount(Date date) {
        if (date == null) {
            return "";
        }
        // A future wish date shows 0, not a negative count.
        return String.valueOf(Math.max(0, -dayGap(date)));
    }

    //"yyyy-MM-dd" 的星期，前面带一个空格以便直接接在日期后面
    public static String getWeek(String time) {
        Date date = parseServerTime(time, "");
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, hence the -1 into WEEK, which starts with 星期日.
        return " " + WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Whole calendar days from today to the date: positive in the future, negative in the past.
     * Rounded so that a 23 or 25 hour day (daylight saving) still counts as one day.
     */
    private static long dayGap(Date date) {
        long day = startOfDay(date.getTime());
        long today = startOfDay(System.currentTimeMillis());
        // Example: two midnights across a clock change forward are 47 hours apart. 47/24 = 1.96
        // rounds to 2, where plain division would give 1.
        return Math.round((day - today) / (double) ONE_DAY);
    }

    private static long startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Uses the default time zone, so the day boundary is the device's local midnight.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
