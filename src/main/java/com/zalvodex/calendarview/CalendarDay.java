package com.zalvodex.calendarview;

/**
 * A day of the calendar: year, month (1-12) and day of month.
 */
public class CalendarDay {
    public final int year;
    public final int month;
    public final int day;

    public CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }
}
