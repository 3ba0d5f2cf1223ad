/*
 * Carries vehicle temperature text plus hint texts for air conditioning on and off.
 */
package cn.zalvodex.api.vehicle.response

data class VehicleTemperatureResponse(
    // 车辆温度信息
    val temperature: String,
    // 空调已开启时，车辆温度提示文案
    val airConditionerOn: String,
    // 空调已关闭时，车辆温度提示文案
    val airConditionerOff: String
)
