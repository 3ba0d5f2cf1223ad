package cn.zalvodex.api.dealer.response

/**
 * @description 城市对象
 */
data class CityItemEntity(var code: String, var name: String)
