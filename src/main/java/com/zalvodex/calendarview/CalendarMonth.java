package com.zalvodex.calendarview;

/**
 * A month of the calendar: year and month (1-12).
 */
public class CalendarMonth {
    public final int year;
    public final int month;

    public CalendarMonth(int year, int month) {
        this.year = year;
        this.month = month;
    }
}
