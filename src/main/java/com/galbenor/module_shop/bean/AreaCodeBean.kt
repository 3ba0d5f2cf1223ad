/*
 * Holds one province and one city, each as a code plus a display name.
 */
package com.galbenor.module_shop.bean

data class AreaCodeBean(
    val provinceCode: String,
    val provinceName: String,
    val cityCode: String,
    val cityName: String
)
