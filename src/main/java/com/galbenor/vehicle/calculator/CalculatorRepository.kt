/*
 * Fetches vehicle version lists, temperature records and released vehicle models by forwarding
 * each request to one API service instance and returning its ApiResult unchanged. Checking
 * response codes and handling failures is left to the caller, which is CalculatorViewModel.
 */
package com.galbenor.vehicle.calculator

import cn.zalvodex.api.service.IVehicleAPIService
import cn.zalvodex.api.vehicle.body.VehicleTemperatureBody
import cn.zalvodex.api.vehicle.body.VersionBody
import cn.zalvodex.api.vehicle.response.VehicleModelResponse
import cn.zalvodex.api.vehicle.response.VehicleTemperatureResponse
import cn.zalvodex.api.vehicle.response.VersionResponse
import cn.zalvodex.base.mvvm.BaseRepository
import cn.zalvodex.base.network.ApiResponse
import cn.zalvodex.base.network.ApiResult

class CalculatorRepository: BaseRepository() {

    /**
     * Built once per repository from the API interface, so all three requests share it.
     */
    private val api = createServiceFrom(IVehicleAPIService::class.java)

    suspend fun requestVehicleVersion(body: VersionBody): ApiResult<ApiResponse<List<VersionResponse>>> {
        return api.getVehicleVersionList(body)
    }

    suspend fun requestQueryTemperature(body: VehicleTemperatureBody): ApiResult<ApiResponse<List<VehicleTemperatureResponse>>> {
        return api.queryTemperature(body)
    }

    suspend fun requestGetVehicleModelReleaseList(): ApiResult<ApiResponse<List<VehicleModelResponse>>> {
        return api.getVehicleModelReleaseList()
    }
}
