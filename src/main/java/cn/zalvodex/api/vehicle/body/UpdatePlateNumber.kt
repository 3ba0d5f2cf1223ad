/*
 * Pairs a vehicleId with a plateNumber, and neither field may be null.
 */
package cn.zalvodex.api.vehicle.body

data class UpdatePlateNumber(
    val vehicleId: String,
    val plateNumber: String
)
