package com.galbenor.module_service.api.vehicle

/**
 * Every field is a required non-null String, so callers must supply all nine.
 */
data class AppoBodyV2(
    val source: String , //	方式
    val provinceCode: String , //	对应省编码
    val provinceName: String , //	对应省名称
    val cityCode: String , //	对应市编码
    val cityName: String , //	对应市名称
    val vehicleModelId: String , //	车型ID
    val vehicleModelName: String , //	车型名称
    val driverName: String , //	司机姓名
    val driverPhone: String , //	司机手机号
)
