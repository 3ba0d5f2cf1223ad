/*
 * Wraps one vehicleModelId string as an immutable data class value.
 */
package cn.zalvodex.api.vehicle.body

data class VehicleTemperatureBody(
    val vehicleModelId: String
)
