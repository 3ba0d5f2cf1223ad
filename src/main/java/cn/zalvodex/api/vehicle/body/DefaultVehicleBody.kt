/*
 * Wraps a single vehicleId string in a data class with value-based equality.
 */
package cn.zalvodex.api.vehicle.body

data class DefaultVehicleBody(
    val vehicleId: String
)
