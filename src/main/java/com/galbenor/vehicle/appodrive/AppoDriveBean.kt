package com.galbenor.vehicle.appodrive

/**
 * <h3>预约车辆信息展示对象</h3>
 *
 */
data class AppoDriveBean(
    val driverPhone: String?,
    val driverName: String?,
    val dealerCode: String?,//经销商编码,
    val dealerName: String?,//经销商名称,
    val vehicleModelId: String?,//车型id,
    val vehicleModelName: String?,//车型名称,
    val url: String?//预约链接
) {
}
