/*
 * Carries one vehicle's model, brand, VIN, plate, SIM, dealer, customer and current-customer
 * contact fields, creation time and app binding status as a serializable value.
 */
package com.zalvodex.lib_api.moudel.comm.entity

import java.io.Serializable

/**
 * Every field is nullable, so readers must handle any of them being absent.
 */
data class Vehicle(
    val id: String?,
    val vehicleModelId:String?,
    val brandName: String?,
    val seriesName: String?,
    val modelName: String?,
    val version: String?,
    val vehicleModelCode: String?,
    val vin: String?,
    val plateNumber: String?,
    val simCode: String?,
    val simIccid: String?,
    val dealerCode: String?,
    val dealerName: String?,
    val customerName: String?,
    val customerPhone: String?,
    val currCustomerName: String?,
    val currCustomerPhone: String?,
    val appBindStatus: String?,
    val createTime: String?,
    val vehicleModelPic: String?,
    val tboxNo: String?
): Serializable
