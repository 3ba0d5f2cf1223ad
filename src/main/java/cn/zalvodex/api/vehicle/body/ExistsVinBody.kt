/*
 * Wraps one vin string, and equality compares only that vin.
 */
package cn.zalvodex.api.vehicle.body

data class ExistsVinBody(
    val vin: String
)
