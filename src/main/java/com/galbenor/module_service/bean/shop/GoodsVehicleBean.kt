/*
 * Holds one vehicle's model, brand, VIN, plate and adapter status, serializable as a whole.
 */
package com.galbenor.module_service.bean.shop

import java.io.Serializable

/**
 * Every field is read-only except isSelect, which defaults to false and can be reassigned after
 * construction.
 */
data class GoodsVehicleBean(
    val vehicleModelPic : String,
    val id : String,
    val vehicleModelId : String,
    val brandName : String,
    val seriesName : String,
    val modelName : String,
    val version : String,
    val vin : String,
    val plateNumber : String,
    val adapterStatus : String,
    var isSelect : Boolean = false
) : Serializable
