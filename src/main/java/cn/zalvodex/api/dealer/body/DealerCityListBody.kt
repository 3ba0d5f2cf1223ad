package cn.zalvodex.api.dealer.body

/**
 * des:城市经销商
 */
data class DealerCityListBody(
    val longitude: Double,
    val latitude: Double,
    val provinceCode: String?,
    val cityCode: String?,
    val dealerType: String?
)
