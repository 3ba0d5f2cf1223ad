/*
 * Models one delivery address whose fields are fixed except the default flag, and implements
 * Serializable; id and customerId default to empty strings.
 */
package com.zalvodex.lib_api.moudel.me

import java.io.Serializable

data class DeliveryAddress(
    val id: String = "",
    val customerId: String = "",
    val phone: String,
    val name: String,
    val provinceCode: String,
    val provinceName: String,
    val cityCode: String,
    val cityName: String,
    val areaCode: String,
    val areaName: String,
    val detailedAddress: String,
    var defaultAddress: Boolean
) : Serializable {
    /**
     * Joins province, city, area and detailed address with no separator, and is recomputed on
     * every read.
     */
    val addressStr: String
        get() = provinceName + cityName + areaName + detailedAddress

}
