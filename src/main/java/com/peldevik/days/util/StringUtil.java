package com.peldevik.days.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 字符串工具：empty checks used by the bindings and the add dialogs, and the texts of the coin
 * pages. Every method accepts null.
 */
public class StringUtil {

    //金币记录等的时间格式
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm";

    //null、空串或只有空格都算空（"" is also the "no picture" value of bigPic）
    public static boolean isNull(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static String getDateToString(long time) {
        return new SimpleDateFormat(DATE_TIME, Locale.CHINA).format(new Date(time));
    }

    //判断 getDateToString 得到的时间是否是今天
    public static boolean isToday(String time) {
        if (isNull(time)) {
            return false;
        }
        Date date;
        try {
            date = new SimpleDateFormat(DATE_TIME, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return false;
        }
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar today = Calendar.getInstance();
        return day.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
    }

    public static String intToString(int number) {
        return String.valueOf(number);
    }

    //金币记录的类型：1 签到，2 看视频（withDraw 的 addType）
    public static String coinState(int type) {
        if (type == 1) {
            return "每日签到";
        } else if (type == 2) {
            return "观看视频";
        }
        return "其他";
    }
}
