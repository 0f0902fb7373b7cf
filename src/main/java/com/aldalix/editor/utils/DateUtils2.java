/*
 * Date and time helpers. They format Date objects and millisecond or second timestamps into fixed
 * patterns, parse "yyyy-MM-dd HH:mm:ss" text, compare day strings, and turn elapsed time into
 * Chinese relative phrases. Each call builds its own SimpleDateFormat with the default locale and
 * time zone, so no formatter is shared. The String overload of natureTime chains
 * getStrTime_ymd_hms, strToDate and the Date overload.
 */
package com.aldalix.editor.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间操作工具类
 */
public class DateUtils2 {
    /**
     * Fixed-length approximations: a year is 365 days and a month 30, so natureTime's buckets
     * ignore real calendar lengths.
     */
    private static final long YEAR_MILLIS = 365 * 24 * 3600 * 1000L;    //一年等于365天的毫秒数
    private static final long MONTH_MILLIS = 30 * 24 * 3600 * 1000L;    //一个月等于30天的毫秒数
    private static final long DAY_MILLIS = 24 * 3600 * 1000L;            //一天等于24小时的毫秒数
    private static final long HOUR_MILLIS = 3600 * 1000L;                //一小时等于3600秒的毫秒数
    private static final long MINUTE_MILLIS = 60 * 1000L;                //一分钟等于60秒的毫秒数


    /**
     * 将日期转化为字符串
     *
     * @param date
     * @return
     */
    public static String dateToStr(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formatter.format(date);
    }


    /**
     * 获取若干天前的时间戳（秒）
     *
     * @param beforeDay
     * @return
     */
    public static int getBeforeTime(int beforeDay) {
        // 取时间
        Calendar calendar = Calendar.getInstance();
        // Calendar arithmetic keeps the current time of day and crosses month boundaries
        // correctly; a negative beforeDay moves forward.
        calendar.add(Calendar.DATE, -beforeDay);
        // Milliseconds are divided down to whole seconds since the epoch before the int cast.
        int str = (int) (calendar.getTimeInMillis() / 1000);
        return str;
    }

    /**
     * 把毫秒转换成 yyyy-MM-dd 格式
     *
     * @param milliseconds
     * @return
     */
    public static String getDateTimeFromMillisecond(Long milliseconds) {
        String format = "yyyy-MM-dd";
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        // Unboxing a null Long here throws NullPointerException.
        Date curDate = new Date(milliseconds);
        String str = formatter.format(curDate);
        return str;
    }

    /**
     * 秒级时间戳转换成 MMddHHmmss
     *
     * @param longTime
     * @return
     */
    public static String getStrTime_md_hms(long longTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
        // longTime is in seconds and is multiplied by 1000 to get milliseconds.
        long timeStamp = Long.valueOf(longTime);
        return sdf.format(new Date(timeStamp * 1000L));
    }

    /**
     * 秒级时间戳转换成 yyyy-MM-dd HH:mm:ss
     *
     * @param
     * @return
     */
    public static String getStrTime_ymd_hms(String longTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Non-numeric text makes Long.valueOf throw NumberFormatException, which propagates to the
        // caller.
        long timeStamp = Long.valueOf(longTime);
        return sdf.format(new Date(timeStamp * 1000L));
    }

    /**
     * 判断两个时间的大小，是否2>1
     *
     * @param date1
     * @param date2
     * @return
     */
    public static boolean isDateTwoBigger(String date1, String date2) {
        Date date_1 = null;
        Date date_2 = null;
        //注意格式需要与传入的日期一致，不然会出现异常
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Only the leading "yyyy-MM-dd" part must parse; DateFormat.parse ignores trailing
            // text such as a time of day.
            date_1 = sdf.parse(date1);
            date_2 = sdf.parse(date2);
        } catch (ParseException e) {
            e.printStackTrace();
            // Unparseable input counts as "not bigger".
            return false;
        }
        // True only when date2 is strictly later; equal days give false.
        if (date_1.getTime() < date_2.getTime()) {
            return true;
        } else {
            if (date_1.getTime() > date_2.getTime()) {
                return false;
            } else {
                return false;
            }
        }
    }

    /**
     * 描述：自然时间转换方法.
     *
     * @param when 时间
     * @return the string
     */
    public static String natureTime(Date when) {
        long time = when.getTime();
        long now = new Date().getTime();
        // A future date makes span negative, so it falls through every bucket to "刚刚" (just now).
        long span = now - time;
        if (span > YEAR_MILLIS) {
            // Each bucket's formula equals span divided by the unit. Example: 2.5 years gives 1.5
            // years / YEAR_MILLIS = 1, plus 1 = 2, so the text is "2年前".
            return (span - YEAR_MILLIS) / YEAR_MILLIS + 1 + "年前";
        }
        if (span > MONTH_MILLIS) {
            return (span - MONTH_MILLIS) / MONTH_MILLIS + 1 + "月前";
        }
        if (span > DAY_MILLIS) {
            long result = (span - DAY_MILLIS) / DAY_MILLIS + 1;
            // Any span between one and two days reads "昨天" (yesterday), whatever the calendar
            // date.
            if (result == 1) {
                return "昨天";
            }
            return result + "天前";
        }
        if (span > HOUR_MILLIS) {
            return (span - HOUR_MILLIS) / HOUR_MILLIS + 1 + "小时前";
        }
        if (span > MINUTE_MILLIS) {
            return (span - MINUTE_MILLIS) / MINUTE_MILLIS + 1 + "分钟前";
        }
        // Spans up to one minute, and future times, read as "just now".
        return "刚刚";
    }

    /**
     * 秒数转换成 ？分钟
     *
     * @param
     * @return
     */
    public static final String readTime(int second) {
        // Rounds down to whole minutes; for example, 119 seconds gives "1分钟".
        if (second < 60) {
            return "0分钟";
        } else {
            return second / 60 + "分钟";
        }
    }

    /**
     * yyyy-MM-dd HH:mm:ss 转换成 date
     *
     * @param str
     * @return
     */
    public static Date strToDate(String str) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        try {
            // Returns null when the text does not parse, after printing the stack trace.
            d = format.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }


    /**
     * str is a seconds timestamp; it is formatted and parsed back at second precision before
     * bucketing. A null Date makes the inner call throw inside the try, so "" is returned, but
     * non-numeric str throws from getStrTime_ymd_hms outside the try.
     */
    public static String natureTime(String str) {
        Date date = strToDate(getStrTime_ymd_hms(str));
        String time = "";
        try {
            time = natureTime(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }
}
