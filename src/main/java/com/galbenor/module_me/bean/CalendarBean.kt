/*
 * Holds one sign-in day label together with its integral amount.
 */
package com.galbenor.module_me.bean

data class CalendarBean(
    val signInDay: String,
    val singInIntegral: Int
)
