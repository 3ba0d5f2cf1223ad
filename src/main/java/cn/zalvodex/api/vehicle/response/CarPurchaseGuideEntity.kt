package cn.zalvodex.api.vehicle.response

/**
 * 购车指南实体
 */
data class CarPurchaseGuideEntity(
    val id: String,
    val name: String,
    val icon: String,
    val source: String,
    val sourceId: String,
    val field_8: String
)
