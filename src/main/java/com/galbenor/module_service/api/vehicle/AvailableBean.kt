/*
 * Immutable value grouping an app ID, channel, channel name and icon string.
 */
package com.galbenor.module_service.api.vehicle

data class AvailableBean(
    val appId: String,
    val channel: String,
    val channelName: String,
    val icon: String,
)
