/*
 * Holds one process-wide mutable flag, whose getter Java sees as IsPublishVehicle().
 */
package com.galbenor.module_service.manager

object VehicleManager {
    @get:JvmName("IsPublishVehicle")
    var isPublishVehicle : Boolean = false
}
