package com.peldevik.days.util;

/**
 * 字符串工具：empty checks used by the bindings and the add dialogs, and the texts of the coin
 * pages. Every method accepts null.
 */
public class StringUtil {

    //null、空串或只有空格都算空（"" is also the "no picture" value of bigPic）
    public static boolean isNull(String s) {
        return s == null || s.trim().length() == 0;
    }

    //金币记录等的时间, TimeUtil.TIME 格式
    public static String getDateToString(long time) {
        return TimeUtil.timeStamp2Date(time, TimeUtil.TIME);
    }

    //判断 getDateToString 得到的时间是否是今天
    public static boolean isToday(String time) {
        // A string that does not parse in TIME format gives null, and isToday reports null as
        // false.
        return TimeUtil.isToday(TimeUtil.parseServerTime(time, TimeUtil.TIME));
    }

    public static String intToString(int number) {
        return String.valueOf(number);
    }

    //金币记录的类型：1 签到，2 看视频（withDraw 的 addType）
    public static String coinState(int type) {
        // Any other type, 0 included, shows as 其他.
        if (type == 1) {
            return "每日签到";
        } else if (type == 2) {
            return "观看视频";
        }
        return "其他";
    }
}
