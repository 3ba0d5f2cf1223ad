/*
 * Serializable record of one dealer, adding image, business status, modify time, area text and a
 * latLon flag to coordinates and a nullable distance string.
 */
package cn.zalvodex.api.dealer.response

import java.io.Serializable

data class DealerNearestInfoEntity(
    val id: Long,
    val dealerCode: String,
    val dealerName: String,
    val dealerImg: String,
    val dealerType: String,
    val businessStatus: String,
    val address:String,
    val phone: String,
    val businessHours: String,
    val modifyTime: String,
    val area: String,
    val latLon: Boolean,
    val longitude: Double,
    val latitude: Double,
    val distance: String?
):Serializable
