/*
 * Immutable id and name pair for a vehicle model, both non-null strings.
 */
package com.galbenor.module_service.api.vehicle

data class VehicleModelResponse(
    val id: String,
    val name: String
)
