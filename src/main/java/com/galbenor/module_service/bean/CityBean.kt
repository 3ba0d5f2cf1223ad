package com.galbenor.module_service.bean

/**
 * A city of an AreasBean, with its districts in areaList.
 */
data class CityBean(
    val code: String,
    val name: String,
    val areaList: List<AreaBean>
)
