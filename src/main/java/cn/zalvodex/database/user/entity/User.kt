/*
 * Bundles a customer, its third-party records, account flags and token into one Parcelable.
 */
package cn.zalvodex.database.user.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only customerThirdList may be null.
 */
@Parcelize
data class User(
    val customer: Customer,
    val customerThirdList: List<CustomerThird>?,
    val hasPassword: Boolean,
    val hasSafePassword: Boolean,
    val hasBindPhone: Boolean,
    val token: String
): Parcelable
