/*
 * Response payload pairing a configuration image address with its vehicle model.
 */
package com.galbenor.vehicle.configtable

data class ConfigBean(

    val configureImg: String,
    val vehicleModel: VehicleModel
)
