package com.galbenor.vehicle.configtable

/**
 * describe：车型数据类
 */
data class VehicleModel(val id: String, val name: String)
