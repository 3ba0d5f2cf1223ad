/*
 * Holds a required vehicleModelId and an optional atlasType that is null when the caller leaves it
 * out.
 */
package cn.zalvodex.api.vehicle.body

data class QueryVPBody(
    val vehicleModelId: String,
    val atlasType: String? = null
)
