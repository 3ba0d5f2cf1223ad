/*
 * Immutable record pairing a name with a code for province, city and area.
 */
package com.galbenor.module_home.page.pojo

data class LocationBean(
    val provinceName:String,
    val provinceCode:String,
    val cityName:String,
    val cityCode:String,
    val areaName:String,
    val areaCode:String,


)
