/*
 * Parses server time strings into a Date and formats them for display. The relative styles are
 * chosen by how many calendar days lie before today. Each public method returns the raw input when
 * parse yields null. Formatters are built on each call in the default time zone and locale.
 */
package com.zalvodex.lib_common.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import com.zalvodex.lib_common.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 服务端时间的显示格式。输入为 "yyyy-MM-dd HH:mm:ss"，或毫秒（10 位视为秒）时间戳；
 * 解析不了的输入原样返回，null 返回 ""。
 */
@SuppressLint("SimpleDateFormat")
public class DateUtil {

    private static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static Date parse(String time) {
        if (time == null || time.isEmpty()) {
            return null;
        }
        // An all-digit string counts as a timestamp. Exactly 10 digits means seconds, so
        // 1700000000 becomes 1700000000000 ms; any other length is taken as milliseconds.
        if (time.matches("\\d+")) {
            long millis = Long.parseLong(time);
            return new Date(time.length() == 10 ? millis * 1000 : millis);
        }
        try {
            // Parsing is lenient and stops after the pattern, so trailing text such as ".0" is
            // ignored and an out-of-range field such as month 13 rolls over into the next year.
            return new SimpleDateFormat(SERVER_PATTERN).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * 按 pattern 重新格式化，如 ("1990-05-01 00:00:00", "yyyy-MM-dd") -> "1990-05-01"。
     */
    public static String formatDate(String time, String pattern) {
        Date date = parse(time);
        if (date == null) {
            return time == null ? "" : time;
        }
        return format(date, pattern);
    }

    /**
     * 今天 "HH:mm"，昨天 "昨天"，今年 "MM-dd"，更早 "yyyy-MM-dd"。
     */
    public static String formatTimeToDayYear(Context context, String time) {
        Date date = parse(time);
        if (date == null) {
            return time == null ? "" : time;
        }
        int days = daysBeforeToday(date);
        // 0 means today and 1 means yesterday. Future dates give negative values and fall through
        // to the year check, so tomorrow in the same year shows as MM-dd.
        if (days == 0) {
            return format(date, "HH:mm");
        } else if (days == 1) {
            return context.getString(R.string.libs_date_yesterday);
        } else if (isThisYear(date)) {
            return format(date, "MM-dd");
        }
        return format(date, "yyyy-MM-dd");
    }

    /**
     * 同 {@link #formatTimeToDayYear}，但都带上时分：今天 "HH:mm"，昨天 "昨天 HH:mm"，
     * 今年 "MM-dd HH:mm"，更早 "yyyy-MM-dd HH:mm"。
     */
    public static String formatTimeToDayYearMMHHmm(Context context, String time) {
        Date date = parse(time);
        if (date == null) {
            return time == null ? "" : time;
        }
        int days = daysBeforeToday(date);
        if (days == 0) {
            return format(date, "HH:mm");
        } else if (days == 1) {
            return context.getString(R.string.libs_date_yesterday) + " " + format(date, "HH:mm");
        } else if (isThisYear(date)) {
            return format(date, "MM-dd HH:mm");
        }
        return format(date, "yyyy-MM-dd HH:mm");
    }

    /**
     * 优惠券有效期的日期，如 "2023.01.31"。
     */
    public static String formatTimeCoupon(Context context, String time) {
        Date date = parse(time);
        if (date == null) {
            return time == null ? "" : time;
        }
        return format(date, "yyyy.MM.dd");
    }

    /**
     * 距今天的自然日数：今天 0，昨天 1，将来为负数。
     */
    private static int daysBeforeToday(Date date) {
        Calendar today = startOfDay(new Date());
        Calendar day = startOfDay(date);
        long diff = today.getTimeInMillis() - day.getTimeInMillis();
        // Both ends sit at local midnight, so the difference is whole days, except across a
        // daylight saving change where it is a day plus or minus an hour. Rounding turns that back
        // into whole days.
        return (int) Math.round(diff / (24d * 60 * 60 * 1000));
    }

    private static Calendar startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private static boolean isThisYear(Date date) {
        Calendar now = Calendar.getInstance();
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        return now.get(Calendar.YEAR) == day.get(Calendar.YEAR);
    }
}
