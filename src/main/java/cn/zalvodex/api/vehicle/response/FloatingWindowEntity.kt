package cn.zalvodex.api.vehicle.response

/**
 * 首页悬浮结构体.
 */
data class FloatingWindowEntity(
    val unifiedContentTypeId: String,
    val title: String,
    val img: String,
    val source: String,
    val sourceId: String,
    val externalAddress: String
)
