/*
 * Immutable record of one dealer: codes, name, contact details, coordinates, a collect flag and a
 * text distance.
 */
package com.galbenor.module_order.entity

data class DealerItemInfoEntity(
    val id: Long,
    val dealerCode: String,
    val dealerName: String,
    val dealerType: String,
    val address: String,
    val longitude: Double,
    val latitude: Double,
    val phone: String,
    val businessHours: String,
    val isCollect: Boolean,
    val distance: String
)
