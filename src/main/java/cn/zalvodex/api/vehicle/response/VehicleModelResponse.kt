/*
 * Pairs a vehicle model id with its display name.
 */
package cn.zalvodex.api.vehicle.response

data class VehicleModelResponse(
    val id: String,
    val name: String
)
