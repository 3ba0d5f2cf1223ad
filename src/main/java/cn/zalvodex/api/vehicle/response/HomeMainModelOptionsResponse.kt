package cn.zalvodex.api.vehicle.response

/**
 * 首页车型列表.
 */
data class HomeMainModelOptionsResponse(
    val id: String,
    val code: String,
    val name: String,
    val informationConfigure: InformationConfigureEntity,
)
