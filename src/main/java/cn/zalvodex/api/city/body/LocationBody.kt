package cn.zalvodex.api.city.body

/**
 * des:搜索数据
 */
data class LocationBody(
    val longitude: String,
    val latitude: String
)
