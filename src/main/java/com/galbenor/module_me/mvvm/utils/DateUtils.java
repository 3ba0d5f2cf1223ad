/*
 * Converts date-time strings from one text layout to another for display, and compares such
 * strings with the current time or with each other. Inputs come as "yyyy-MM-dd HH:mm:ss", the
 * compact 14-digit "yyyyMMddHHmmss", or "yyyy/MM/dd HH:mm:ss". Most methods create a local parser
 * and a local formatter on each call, so no SimpleDateFormat instance is shared between calls. A
 * parse failure gives an empty string or false instead of an exception. The weekday labellers
 * build their text from getSimpleDateH, getSimpleDateHw, getSimpleDateH1, getSimpleDateKh and
 * IsToday, and each of these expects the compact layout.
 */
package com.galbenor.module_me.mvvm.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import com.galbenor.module_me.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Turns off the lint warning for SimpleDateFormat built without an explicit Locale, so every
 * pattern here uses the device's default locale and time zone.
 */
@SuppressLint("SimpleDateFormat")
public class DateUtils {


    /**
     * Parses the dashed layout and keeps only the date, e.g. "2023-05-06 14:30:00" becomes
     * "2023-05-06". Null or unparsable input gives "".
     */
    public static String getSimpleDate(String date) {
        if (date == null)
            return "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date t = sdf.parse(date);
            date = s.format(t);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Parses the compact layout and keeps the dashed date, e.g. "20230506143000" becomes
     * "2023-05-06".
     */
    public static String getSimpleDateF(String date) {
        if (date == null)
            return "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date t = sdf.parse(date);
            date = s.format(t);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Does the same conversion as getSimpleDateF. getDayOfWeekHh uses it when isMaintance is true.
     */
    public static String getSimpleDateH(String date) {
        if (date == null)
            return "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date t = sdf.parse(date);
            date = s.format(t);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Compact input gives a Chinese-style date with unpadded month and day, e.g. "20230506143000"
     * becomes "2023年5月6日".
     */
    public static String getSimpleDateH1(String date) {
        if (date == null)
            return "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        SimpleDateFormat s = new SimpleDateFormat("yyyy年M月d日");
        try {
            Date t = sdf.parse(date);
            date = s.format(t);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Gives the same output as getSimpleDateH1, but takes the dashed layout as input.
     */
    public static String getSimpleDateH2(String date){
        if (date == null)
            return "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat s = new SimpleDateFormat("yyyy年M月d日");
        try {
            Date t = sdf.parse(date);
            date = s.format(t);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Drops the year, e.g. "20230506143000" becomes "5月6日". getDayOfWeekHh uses it when
     * isMaintance is false.
     */
    public static String getSimpleDateHw(String date) {
        if (date == null)
            return "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        SimpleDateFormat s = new SimpleDateFormat("M月d日");
        try {
            Date t = sdf.parse(date);
            date = s.format(t);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Gives dot-separated, unpadded output, e.g. "20230506143000" becomes "2023.5.6". This is the
     * same output pattern that stepMonth uses.
     */
    public static String getSimpleDateK(String date) {
        if (date == null)
            return "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        SimpleDateFormat s = new SimpleDateFormat("yyyy.M.d");
        try {
            Date t = sdf.parse(date);
            date = s.format(t);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Keeps only the 24-hour time, e.g. "20230506143000" becomes "14:30". The seconds are dropped.
     */
    public static String getSimpleDateKh(String date) {
        if (date == null)
            return "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        SimpleDateFormat s = new SimpleDateFormat("HH:mm");
        try {
            Date t = sdf.parse(date);
            date = s.format(t);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Returns true when the dashed timestamp is now or later, including the exact same
     * millisecond. It returns false when the timestamp is in the past or cannot be parsed.
     */
    public static boolean compareWithDate(String datetime) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 创建一个DateFormat对象
        Date currDate;
        Date endDate;
        try {
            currDate = new Date();// 创建一个Date对象，并赋值为当前的日期
            endDate = df.parse(datetime);// 获得具体时间对应的Date对象
            if ((endDate.getTime() - currDate.getTime()) >= 0) {// 本地时间更小
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Compares by calendar day only, so any time on today's date counts as not yet passed.
     */
    public static boolean compareWithDateO(String datetime) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");// 创建一个DateFormat对象
        Date currDate;
        Date endDate;
        try {
            currDate = new Date();// 创建一个Date对象，并赋值为当前的日期
            String c=df.format(currDate);
            // Formatting now as a date and parsing it back moves the current time to local
            // midnight. For example, 2023-05-06 18:00 becomes 2023-05-06 00:00, so the input
            // "2023-05-06" gives a difference of 0 and the method returns true.
            currDate=df.parse(c);
            // DateFormat.parse reads only a leading match, so a trailing time such as " 10:00:00"
            // in the input is ignored.
            endDate = df.parse(datetime);// 获得具体时间对应的Date对象
            if ((endDate.getTime() - currDate.getTime()) >= 0) {// 本地时间更小
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Works like compareWithDate, but for the compact layout.
     */
    public static boolean compareWithDateF(String datetime){
        DateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");// 创建一个DateFormat对象
        Date currDate;
        Date endDate;
        try {
            currDate = new Date();// 创建一个Date对象，并赋值为当前的日期
            endDate = df.parse(datetime);// 获得具体时间对应的Date对象
            if ((endDate.getTime() - currDate.getTime()) >= 0) {// 本地时间更小
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Converts the dashed layout to slashes and drops the time, e.g. "2023-05-06 14:30:00" becomes
     * "2023/05/06".
     */
    public static String getSimpleDate4(String date) {
        if (date == null)
            return "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat s = new SimpleDateFormat("yyyy/MM/dd");
        try {
            Date t = sdf.parse(date);
            date = s.format(t);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Checks whether the dashed time lies at least hour whole hours after now.
     */
    public static boolean isBigTime(String  time,int hour){
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d1 = df.parse(time);
            Date d2 = new Date();
            // Long division truncates toward zero. A time 2h59m ahead counts as 2 hours, so hour=3
            // gives false. A time 30 minutes in the past counts as 0, so hour=0 still gives true.
            long timeout=(d1.getTime()-d2.getTime())/(1000*60*60);
            if(timeout>=hour){
                return true;
            }
        }catch (ParseException e){
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Works like isBigTime(time, hour), but measures from starttime to endtime instead of from
     * now, with the same truncation to whole hours.
     */
    public static boolean isBigTime(String starttime,String  endtime,int hour){
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d1 = df.parse(starttime);
            Date d2 = df.parse(endtime);
            long timeout=(d2.getTime()-d1.getTime())/(1000*60*60);
            if(timeout>=hour){
                return true;
            }
        }catch (ParseException e){
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Returns true when endtime is equal to or later than starttime. Unlike isAfterTime, equal
     * times count as true.
     */
    public static boolean isBigTime1(String starttime,String  endtime){
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 创建一个DateFormat对象
        try {
            Date d1 = df.parse(starttime);
            Date d2 = df.parse(endtime);
            if ((d2.getTime() - d1.getTime()) >= 0) {
                return true;
            }
        }catch (ParseException e){
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Converts the compact layout to a slashed date, e.g. "20230506143000" becomes "2023/05/06".
     */
    public static String getSimpleDate1(String date) {
        if (date == null)
            return "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        SimpleDateFormat s = new SimpleDateFormat("yyyy/MM/dd");
        try {
            Date t = sdf.parse(date);
            date = s.format(t);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Compact input gives the dashed date and time with minutes, e.g. "20230506143000" becomes
     * "2023-05-06 14:30".
     */
    public static String getSimpleDate2(String date) {
        if (date == null)
            return "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date t = sdf.parse(date);
            date = s.format(t);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Expands the compact layout to the full dashed layout, e.g. "20230506143000" becomes
     * "2023-05-06 14:30:00". The other dashed-input methods can then read the result.
     */
    public static String getSimpleDate5(String date) {
        if (date == null)
            return "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date t = sdf.parse(date);
            date = s.format(t);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Expands the compact layout to the full slashed layout, which is the input layout
     * formatDateIntention reads.
     */
    public static String getSimpleDate3(String date) {
        if (date == null)
            return "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        SimpleDateFormat s = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        try {
            Date t = sdf.parse(date);
            date = s.format(t);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Returns true only when endTime is strictly later than startTime, so equal times give false.
     * Any exception, including one from a null argument, gives false.
     */
    public static boolean isAfterTime(String startTime, String endTime) {
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date d1 = df.parse(startTime);
            Date d2 = df.parse(endTime);
            return d2.after(d1);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Formats the current moment in the dashed layout with the device time zone. The result fits
     * the dashed-input comparators such as isBigTime1 and isAfterTime.
     */
    public static String getCurrentDatetime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String dateString = formatter.format(curDate);
        return dateString;
    }

    /**
     * Parses the compact layout and maps Calendar.DAY_OF_WEEK (SUNDAY=1 through SATURDAY=7) to a
     * string resource from the given Context. A parse failure or any other exception gives "".
     */
    public static String getDayOfWeek(Context context, String timestamp) {
        try {
            Calendar c = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            c.setTime(sdf.parse(timestamp));
            int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
            switch (dayOfWeek) {
                case Calendar.SUNDAY:
                    return context.getString(R.string.sunday);
                case Calendar.MONDAY:
                    return context.getString(R.string.monday);
                case Calendar.TUESDAY:
                    return context.getString(R.string.tuesday);
                case Calendar.WEDNESDAY:
                    return context.getString(R.string.wednesday);
                case Calendar.THURSDAY:
                    return context.getString(R.string.thusday);
                case Calendar.FRIDAY:
                    return context.getString(R.string.firday);
                case Calendar.SATURDAY:
                    return context.getString(R.string.saturday);
            }
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Builds a date label with a bracketed suffix. The suffix is "( 今天 )" when the timestamp falls
     * on today, and a weekday name otherwise. For example, "20230506143000" with isMaintance
     * false, checked on some other day, gives "5月6日( 周六 )".
     */
    public static String getDayOfWeekHh(String timestamp, boolean isMaintance) {
        try {
            Calendar c = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            // This parse runs before the helper calls, so bad input throws here and the method
            // returns "" instead of an empty date with a suffix.
            Date s = sdf.parse(timestamp);
            String date;
            if(isMaintance)
                date=getSimpleDateH(timestamp);
            else
                date=getSimpleDateHw(timestamp);
            c.setTime(s);
            // IsToday is checked first, so today's date always shows "( 今天 )" rather than its
            // weekday name.
            if(IsToday(timestamp))
                return date+"( 今天 )";
            else
            {
                int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
                switch (dayOfWeek) {
                    case Calendar.SUNDAY:
                        return date + "( 周日 )";
                    case Calendar.MONDAY:
                        return date + "( 周一 )";
                    case Calendar.TUESDAY:
                        return date + "( 周二 )";
                    case Calendar.WEDNESDAY:
                        return date + "( 周三 )";
                    case Calendar.THURSDAY:
                        return date + "( 周四 )";
                    case Calendar.FRIDAY:
                        return date + "( 周五 )";
                    case Calendar.SATURDAY:
                        return date + "( 周六 )";
                }
            }
        } catch (Exception e) {
        }
        return "";
    }
    /**
     * Works like getDayOfWeekHh, but uses the Chinese full date and adds the time after a space,
     * e.g. "2023年5月6日( 周六 ) 14:30".
     */
    public static String getDayOfWeekHho(String timestamp){
        try {
            Calendar c = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            Date s = sdf.parse(timestamp);
            String date;
            date=getSimpleDateH1(timestamp);
            String time=getSimpleDateKh(timestamp);
            c.setTime(s);
            if(IsToday(timestamp))
                return date+"( 今天 )"+" "+time;
            else
            {
                int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
                switch (dayOfWeek) {
                    case Calendar.SUNDAY:
                        return date + "( 周日 )"+" "+time;
                    case Calendar.MONDAY:
                        return date + "( 周一 )"+" "+time;
                    case Calendar.TUESDAY:
                        return date + "( 周二 )"+" "+time;
                    case Calendar.WEDNESDAY:
                        return date + "( 周三 )"+" "+time;
                    case Calendar.THURSDAY:
                        return date + "( 周四 )"+" "+time;
                    case Calendar.FRIDAY:
                        return date + "( 周五 )"+" "+time;
                    case Calendar.SATURDAY:
                        return date + "( 周六 )"+" "+time;
                }
            }
        } catch (Exception e) {
        }
        return "";
    }
    /**
     * Works like getDayOfWeekHho, but without the time, e.g. "2023年5月6日( 周六 )".
     */
    public static String getDayOfWeekHho1(String timestamp){
        try {
            Calendar c = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            Date s = sdf.parse(timestamp);
            String date;
            date=getSimpleDateH1(timestamp);
            c.setTime(s);
            if(IsToday(timestamp))
                return date+"( 今天 )";
            else
            {
                int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
                switch (dayOfWeek) {
                    case Calendar.SUNDAY:
                        return date + "( 周日 )";
                    case Calendar.MONDAY:
                        return date + "( 周一 )";
                    case Calendar.TUESDAY:
                        return date + "( 周二 )";
                    case Calendar.WEDNESDAY:
                        return date + "( 周三 )";
                    case Calendar.THURSDAY:
                        return date + "( 周四 )";
                    case Calendar.FRIDAY:
                        return date + "( 周五 )";
                    case Calendar.SATURDAY:
                        return date + "( 周六 )";
                }
            }
        } catch (Exception e) {
        }
        return "";
    }
    /**
     * 获取昨天的时间
     * */
    public static Date getAgeDay(Date date){
        // Calendar.add moves back across month and year boundaries, e.g. 2023-03-01 becomes
        // 2023-02-28. It returns a new Date and leaves the caller's Date unchanged.
        Calendar calendar=Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH,-1);
        date=calendar.getTime();
        return date;
    }
    /**
     * Rolls forward the same way, e.g. 2023-12-31 becomes 2024-01-01. The argument is not
     * modified.
     */
    public static Date getNextDay(Date date){
        Calendar calendar=Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH,1);
        date=calendar.getTime();
        return date;

    }
    /**
     * state selects the input layout: 0 means dashed and 1 means compact. Any other value leaves
     * the Calendar at the current time, so the method returns today's weekday and ignores
     * timestamp.
     */
    public static String getDayOfWeek(Context context, String timestamp, int state) {
        try {
            Calendar c = Calendar.getInstance();
            switch (state){
                case 0:
                    SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    c.setTime(sdf.parse(timestamp));
                    break;
                case 1:
                    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMddHHmmss");
                    c.setTime(sdf1.parse(timestamp));
            }

            int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
            switch (dayOfWeek) {
                case Calendar.SUNDAY:
                    return context.getString(R.string.sunday);
                case Calendar.MONDAY:
                    return context.getString(R.string.monday);
                case Calendar.TUESDAY:
                    return context.getString(R.string.tuesday);
                case Calendar.WEDNESDAY:
                    return context.getString(R.string.wednesday);
                case Calendar.THURSDAY:
                    return context.getString(R.string.thusday);
                case Calendar.FRIDAY:
                    return context.getString(R.string.firday);
                case Calendar.SATURDAY:
                    return context.getString(R.string.saturday);
            }
        } catch (Exception e) {
        }
        return "";
    }
    /**
     * Reads the dashed layout. state 0 keeps only the date and state 1 keeps up to minutes. Any
     * other state reformats with the full dashed pattern unchanged.
     */
    public static String formatDate(String date, int state) {
        if (date == null)
            return "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        switch (state){
            case 0:
                s = new SimpleDateFormat("yyyy-MM-dd");
                break;
            case 1:
                s = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                break;
        }
        try {
            Date t = sdf.parse(date);
            date = s.format(t);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Reads the slashed layout. type 0 keeps only the date. Every other type, including 1, gives
     * the full slashed layout again.
     */
    public static String formatDateIntention(String date, int type){
        if (date == null)
            return "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        SimpleDateFormat s = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        switch (type){
            case 0:
                s=new SimpleDateFormat("yyyy/MM/dd");
                break;
            case 1:
                s=new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                break;
        }
        try {
            Date t = sdf.parse(date);
            date = s.format(t);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * state 1 reads the compact layout, and every other state reads the dashed layout. Either way
     * the output is the dashed date, e.g. "2023-05-06".
     */
    public static String getSimpleDate(String date,int state) {
        if (date == null)
            return "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        switch (state){
            case 0:
                sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                break;
            case 1:
                sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                break;
        }
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date t = sdf.parse(date);
            date = s.format(t);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Splits a count of seconds into zero-padded hours, minutes and seconds. For example, 3725
     * gives hour 1, remainder 125, minute 2 and second 5, so the result is "01:02:05". Hours do
     * not wrap at 24, so 90000 gives "25:00:00".
     */
    public static String getTimeStr(int value) {
        int hour = value / 60 / 60;
        int minDiff = value % (60 * 60);
        int minute = minDiff / 60;
        int second = value % (60);
        StringBuilder builder = new StringBuilder();
        builder.append(hour < 10 ? "0" + hour : hour + "");
        builder.append(":");
        builder.append(minute < 10 ? "0" + minute : minute + "");
        builder.append(":");
        builder.append(second < 10 ? "0" + second : second + "");
        return builder.toString();

    }



    /**
     * Converts a count of minutes into Chinese hour and minute text, leaving out zero parts. For
     * example, 125 gives "2小时5分钟", 60 gives "1小时", 45 gives "45分钟" and 0 gives "".
     */
    public static String getTimeStr1(int value) {
        int hour = value / 60;
        int minute = value % 60;
        StringBuilder builder = new StringBuilder();
        builder.append(hour <= 0 ? "" : hour + "小时");
        if(minute!=0){
            builder.append(minute+ "分钟" );
        }
        return builder.toString();
    }

    /**
     * Adds month months to a compact timestamp, or subtracts them when month is negative, and
     * formats the result like getSimpleDateK. Calendar clamps the day to the target month, so
     * 20230131000000 plus 1 becomes "2023.2.28".
     */
    public static String stepMonth(String date,int month){
        if (date == null)
            return "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        try {
            Date d=sdf.parse(date);
            Calendar c=Calendar.getInstance();
            c.setTime(d);
            c.add(Calendar.MONTH,month);
            Date m=c.getTime();
            SimpleDateFormat s = new SimpleDateFormat("yyyy.M.d");
            date=s.format(m);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Compares the calendar year and day of year with now in the device time zone, so the time of
     * day does not matter. Unparsable input gives false.
     */
    public static boolean IsToday(String day) {
        Calendar pre = Calendar.getInstance();
        Date predate = new Date(System.currentTimeMillis());
        pre.setTime(predate);

        Calendar cal = Calendar.getInstance();
        Date date = null;
        try {
            date = new SimpleDateFormat("yyyyMMddHHmmss").parse(day);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        cal.setTime(date);

        // The years must match first, because day-of-year numbers repeat each year. Without this
        // check, 2022-05-06 would match 2023-05-06.
        if (cal.get(Calendar.YEAR) == (pre.get(Calendar.YEAR))) {
            int diffDay = cal.get(Calendar.DAY_OF_YEAR)
                    - pre.get(Calendar.DAY_OF_YEAR);

            if (diffDay == 0) {
            return true;
            }
        }
        return false;
    }
}
