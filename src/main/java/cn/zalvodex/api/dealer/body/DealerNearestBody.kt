package cn.zalvodex.api.dealer.body

/**
 * des:网点列表
 */
data class DealerNearestBody(
    var longitude: Double,
    var latitude: Double
)
