package cn.zalvodex.api.vehicle.body

/**
 * 批量绑车的body
 *
 * @property vinList List<String> vin list
 * @property phone String 手机号
 */
data class BindMultipleVehicleBody(val vinList: List<String>, val phone: String)
