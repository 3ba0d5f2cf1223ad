/*
 * Holds province, city and area names, each paired with its string code.
 */
package com.galbenor.module_service.bean

data class AmapBean(
    val provinceName: String,
    val provinceCode: String,
    val cityName: String,
    val cityCode: String,
    val areaName: String,
    val areaCode: String
)
