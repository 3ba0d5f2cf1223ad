package cn.zalvodex.api.vehicle.response

import java.io.Serializable

/**
 * @ciaNode: 我绑定的车辆
 */
data class VehicleBindHistoryEntity(
    val auditType: Int,//审核状态
    val vin: String,
    val modelName: String,
    val plateNumber: String,
    val createTime: String,
    val vehicleModelPic: String
) : Serializable
