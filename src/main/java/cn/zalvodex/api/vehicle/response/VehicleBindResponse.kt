package cn.zalvodex.api.vehicle.response

/**
 * 车辆绑定结果
 * @property result 绑定结果
 * @property vehicle 车辆信息
 */
data class VehicleBindResponse(
    val result:Boolean,
    val vehicle: Any?
)
