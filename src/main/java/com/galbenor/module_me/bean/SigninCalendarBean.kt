/*
 * Joins a sign-in flag and two counts with CalendarBean entries.
 */
package com.galbenor.module_me.bean

/**
 * copy() is shallow, so copies share the same signInCalendar list.
 */
data class SigninCalendarBean(
    val signIn: Boolean,
    val integral: Int,
    val continueNumber: Int,
    val currentMonth: String,
    val signInCalendar: MutableList<CalendarBean>
)
