package cn.zalvodex.api.vehicle.response

/**
 * 预约试驾获取车型列表中每个车型信息
 */
data class AppoVehicleModelResponse(
    val id: String, //车型id
    val name: String,//车型名称
    val code: String,//车型代码
    val backgroundImage: String//背景图
)
