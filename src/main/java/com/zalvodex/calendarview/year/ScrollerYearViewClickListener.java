/*
 * Callback through which a year view reports which month inside it the user selected.
 */
package com.zalvodex.calendarview.year;

import com.zalvodex.calendarview.CalendarMonth;
import com.zalvodex.calendarview.YearView;

public interface ScrollerYearViewClickListener {
    /**
     * 月份
     *
     * @param yearView
     * @param calendarMonth
     */
    void onMonthOfYearSelected(YearView yearView, CalendarMonth calendarMonth);
}
