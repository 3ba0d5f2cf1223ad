package cn.zalvodex.api.city.response

/**
 * des:搜索数据
 */
data class LocationBean(
    val provinceName: String,//省名称
    val provinceCode: String,//省编码
    val cityName: String,//城市名称
    val cityCode: String,//城市编码
    val areaName: String,//区县名称
    val areaCode: String,//区县编码
)
