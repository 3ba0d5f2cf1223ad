/*
 * Holds a vin and a phone string together as one immutable value with field-by-field equality.
 */
package cn.zalvodex.api.vehicle.body

data class BindVehicleBody(
    val vin: String,
    val phone: String
)
