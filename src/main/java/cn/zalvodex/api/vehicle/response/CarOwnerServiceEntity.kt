package cn.zalvodex.api.vehicle.response

/**
 * 车主服务实体
 */
data class CarOwnerServiceEntity(
    val id: String,
    val unifiedContentTypeId: String,
    val title: String,
    val img: String,
    val source: Int,
    val sourceId: String
)
