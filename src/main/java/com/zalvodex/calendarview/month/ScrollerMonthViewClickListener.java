package com.zalvodex.calendarview.month;

/**
 * One callback fires per single day; the other receives the whole selected set.
 */
public interface ScrollerMonthViewClickListener {

    /**
     * Single date selection behavior
     *
     * @param year
     * @param month
     * @param day
     */
    void onDayOfMonthSelected(int year, int month, int day);

    /**
     * Called when dates are selected/de-selected
     *
     * @param day
     */
    void onDateRangeSelected(ScrollerMonthAdapter.SelectedDays<ScrollerMonthAdapter.CalendarDay> day);
}
