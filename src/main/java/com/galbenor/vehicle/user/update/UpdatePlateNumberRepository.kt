/*
 * Wraps the vehicle API's updatePlateNumber call, packing the vehicle id and plate into an
 * UpdatePlateNumber body; the service is created once per repository.
 */
package com.galbenor.vehicle.user.update

import cn.zalvodex.api.service.IVehicleAPIService
import cn.zalvodex.api.vehicle.body.UpdatePlateNumber
import cn.zalvodex.base.mvvm.BaseRepository

class UpdatePlateNumberRepository : BaseRepository() {

    private val api = createServiceFrom(IVehicleAPIService::class.java)

    suspend fun updatePlateNumber(vehicleId: String, plateNumber: String) =
        api.updatePlateNumber(UpdatePlateNumber(vehicleId, plateNumber))
}
