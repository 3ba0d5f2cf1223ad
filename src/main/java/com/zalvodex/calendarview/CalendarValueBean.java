/*
 * Holds one sign-in record for the calendar, the day that was signed in and the integral number
 * stored with it, through plain getters and setters.
 */
package com.zalvodex.calendarview;

public class CalendarValueBean {
    private CalendarDay signInDay;
    private int singInIntegral;

    public CalendarDay getSignInDay() {
        return signInDay;
    }

    public void setSignInDay(CalendarDay signInDay) {
        this.signInDay = signInDay;
    }

    public int getSingInIntegral() {
        return singInIntegral;
    }

    public void setSingInIntegral(int singInIntegral) {
        this.singInIntegral = singInIntegral;
    }
}
