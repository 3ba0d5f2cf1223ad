/*
 * Wraps the vehicle API service in three suspend calls, each building a request body for VIN
 * lookup, single binding or multi-vehicle binding.
 */
package com.galbenor.vehicle.bind

import cn.zalvodex.api.service.IVehicleAPIService
import cn.zalvodex.api.vehicle.body.BindMultipleVehicleBody
import cn.zalvodex.api.vehicle.body.BindVehicleBody
import cn.zalvodex.api.vehicle.body.ExistsVinBody
import cn.zalvodex.base.mvvm.BaseRepository

class BindVehicleRepository : BaseRepository() {
    private val api = createServiceFrom(IVehicleAPIService::class.java)

    suspend fun verifyVIN(vin: String) = api.checkVINExists(ExistsVinBody(vin))

    /**
     * Parameters arrive as phone then vin, but BindVehicleBody takes vin first.
     */
    suspend fun onBindVehicle(phone: String, vin: String) = api.bindVehicle(BindVehicleBody(vin, phone))

    suspend fun onBindMultipleVehicle(phone: String, vinList: List<String>) = api.bindMultipleVehicle(BindMultipleVehicleBody(vinList, phone))
}
