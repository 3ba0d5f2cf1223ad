package cn.zalvodex.api.vehicle.response

import java.io.Serializable

/**
 * @ciaNode: 我的车型-VehicleBindEntity
 */
data class VehicleBindEntity(
    val id: String,
    val vin: String,
    val version: String,
    val plateNumber: String,
    val dealerCode: String,
    val customerName: String,
    val customerPhone: String,
    val currCustomerName: String,
    val currCustomerPhone: String,
    val appBindStatus: Boolean,//绑定状态
    val createTime: String,
    val defaulted: Boolean,//是否默认
    val vehicleModelPic: String
) : Serializable
