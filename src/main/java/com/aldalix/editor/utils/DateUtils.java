package com.aldalix.editor.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化。时间戳参数均为秒；统计表的日期串为 yyyy-MM-dd。
 */
public class DateUtils {
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private static String format(String pattern, long seconds) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(seconds * 1000L));
    }

    private static long toSeconds(String seconds) {
        return TextUtils.isEmpty(seconds) ? 0L : Long.parseLong(seconds.trim());
    }

    /**
     * 今天，yyyy-MM-dd
     */
    public static String getDayStr() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    /**
     * 秒级时间戳转换成 yyyy-MM-dd
     */
    public static String getStrTime_ymd_new(String seconds) {
        return format("yyyy-MM-dd", toSeconds(seconds));
    }

    /**
     * 秒级时间戳转换成 yyyy年MM月dd日
     */
    public static String getStrTime_YMD(String seconds) {
        return format("yyyy年MM月dd日", toSeconds(seconds));
    }

    /**
     * 秒级时间戳转换成 MM-dd HH:mm
     */
    public static String getDateMM_dd_HH_mm(String seconds) {
        return format("MM-dd HH:mm", toSeconds(seconds));
    }

    /**
     * yyyy-MM-dd 转换成秒级时间戳；无法解析时返回空串
     */
    public static String getTimeYMDStr(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        try {
            Date d = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date);
            return String.valueOf(d.getTime() / 1000L);
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * 写作计划每列的日期，MM/dd
     */
    public static String getPlanDate(long seconds) {
        return format("MM/dd", seconds);
    }

    /**
     * 星期几（周一…周日）
     */
    public static String getWhatDay(long seconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(seconds * 1000L);
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 消息时间：今天显示 HH:mm，今年显示 MM-dd HH:mm，更早显示 yyyy-MM-dd
     */
    public static String getTime(String seconds) {
        long s = toSeconds(seconds);
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(s * 1000L);
        Calendar now = Calendar.getInstance();
        if (then.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            return format("yyyy-MM-dd", s);
        }
        if (then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
            return format("HH:mm", s);
        }
        return format("MM-dd HH:mm", s);
    }
}
