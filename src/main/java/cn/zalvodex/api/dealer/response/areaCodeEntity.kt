/*
 * Flattens one province-and-city pair into a single record of codes and names.
 */
package cn.zalvodex.api.dealer.response

data class areaCodeEntity(
        val provinceCode: String,
        val provinceName: String,
        val cityCode: String,
        val cityName: String
)
