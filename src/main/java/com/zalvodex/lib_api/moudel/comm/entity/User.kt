/*
 * Groups a customer, their third-party entries, password and phone flags, a token and a nullable
 * vehicle into one serializable value.
 */
package com.zalvodex.lib_api.moudel.comm.entity

import java.io.Serializable

data class User(
    val customer: Customer,
    val customerThirdList: List<CustomerThird>,
    val hasPassword: Boolean,
    val hasSafePassword: Boolean,
    val hasBindPhone: Boolean,
    val vehicle: Vehicle?,
    val token: String,
    val hasSkipPassword: Boolean
): Serializable
