/*
 * Pairs a vehicleId with a safePassword, both required non-null strings, in one immutable value.
 */
package cn.zalvodex.api.vehicle.body

data class UnbindBody(
    val vehicleId: String,
    val safePassword: String
)
