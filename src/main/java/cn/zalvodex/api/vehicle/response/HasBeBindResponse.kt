/*
 * Holds one bound vehicle and its dealer; isChecked is its only mutable field.
 */
package cn.zalvodex.api.vehicle.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from these constructor properties.
 */
@Parcelize
data class HasBeBindResponse(
    val id: String,
    val vin: String,
    val version: String,
    val dealerCode: String,
    val dealerName: String,
    var isChecked: Boolean,
) : Parcelable
