/*
 * A province code and name with its nested CityBean list, as returned by areasCode.
 */
package com.galbenor.module_service.bean

data class AreasBean(
    val code: String,
    val name: String,
    val cityList: List<CityBean>
)
