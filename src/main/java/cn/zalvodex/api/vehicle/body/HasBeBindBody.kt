/*
 * Carries one phone string as an immutable value object.
 */
package cn.zalvodex.api.vehicle.body

data class HasBeBindBody(
    val phone: String
)
