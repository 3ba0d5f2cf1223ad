/*
 * Request body naming the vehicle model whose configuration image is wanted.
 */
package com.galbenor.vehicle.configtable

data class ConfigBody(
    val vehicleModelId: String
)
