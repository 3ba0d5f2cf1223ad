package cn.zalvodex.api.vehicle.response

/**
 * 充电服务实体
 */
data class ChargingServiceEntity(
    val id: String,
    val name: String,
    val icon: String,
    val source: String,
    val sourceId: String
)
