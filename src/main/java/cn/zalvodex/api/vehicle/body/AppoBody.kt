package cn.zalvodex.api.vehicle.body

/**
 * 预约的body
 *
 * @property source String(来源)
 * @property dealerCode String(代理商的code)
 * @property dealerName String(代理商的name)
 * @property vehicleModelId String
 * @property vehicleModelName String
 * @property driverName String
 * @property driverPhone String
 */
data class AppoBody(
    val source: String,
    val dealerCode: String,
    val dealerName: String,
    val vehicleModelId: String,
    val vehicleModelName: String,
    val driverName: String,
    val driverPhone: String
)
