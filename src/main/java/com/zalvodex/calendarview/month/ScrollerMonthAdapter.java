package com.zalvodex.calendarview.month;

/**
 * Month list of the scrolling calendar; holds the types its click listener reports.
 */
public class ScrollerMonthAdapter {

    /**
     * A day of a month in the list.
     */
    public static class CalendarDay extends com.zalvodex.calendarview.CalendarDay {
        public CalendarDay(int year, int month, int day) {
            super(year, month, day);
        }
    }

    /**
     * The selected range: its first and last day.
     */
    public static class SelectedDays<K> {
        private K first;
        private K last;

        public K getFirst() {
            return first;
        }

        public void setFirst(K first) {
            this.first = first;
        }

        public K getLast() {
            return last;
        }

        public void setLast(K last) {
            this.last = last;
        }
    }
}
