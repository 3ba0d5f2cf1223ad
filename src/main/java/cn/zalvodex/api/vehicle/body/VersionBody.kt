/*
 * Wraps a single id string, and equality and hashing use only that id.
 */
package cn.zalvodex.api.vehicle.body

data class VersionBody(
    val id: String
)
