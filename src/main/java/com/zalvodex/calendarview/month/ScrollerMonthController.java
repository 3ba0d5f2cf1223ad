/*
 * Supplies the year bounds and the current year that a month scroller reads.
 */
package com.zalvodex.calendarview.month;

public interface ScrollerMonthController {
    int getMinYear();

    int getMaxYear();

    int getCurrentYear();
}
