package cn.zalvodex.api.vehicle.body

/**
 * 新版预约的body
 *
 * @property source String(来源)
 * @property provinceCode String(province code)
 * @property provinceName String(province name)
 * @property cityCode String(city code)
 * @property cityName String(city name)
 * @property vehicleModelId String
 * @property vehicleModelName String
 * @property driverName String
 * @property driverPhone String
 */
data class AppoBodyV2(
    val source: String,
    val provinceCode: String,
    val provinceName: String,
    val cityCode: String,
    val cityName: String,
    val vehicleModelId: String,
    val vehicleModelName: String,
    val driverName: String,
    val driverPhone: String
)
