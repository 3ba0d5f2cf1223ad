package cn.zalvodex.api.vehicle.response

/**
 * 不同车型的版本信息
 */
data class VersionResponse(
    // 车型id
    val id: String,
    // 车型版本名称
    val name: String
)
