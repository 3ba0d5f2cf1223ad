/*
 * Immutable dealer record adding image, business status, area and modify time; latLon is only a
 * Boolean, with no coordinates.
 */
package com.galbenor.module_order.entity

data class DealerNearestInfoEntity(
    val id: Long,
    val dealerCode: String,
    val dealerName: String,
    val dealerImg: String,
    val dealerType: String,
    val businessStatus: String,
    val address: String,
    val phone: String,
    val businessHours: String,
    val modifyTime: String,
    val area: String,
    val latLon: Boolean,
    val distance: String
)
