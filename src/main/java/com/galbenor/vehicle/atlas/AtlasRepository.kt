/*
 * Thin data layer for the vehicle model atlas: it holds a vehicle API service built by the base
 * repository and forwards picture queries to it.
 */
package com.galbenor.vehicle.atlas

import cn.zalvodex.api.service.IVehicleAPIService
import cn.zalvodex.api.vehicle.body.QueryVPBody
import cn.zalvodex.api.vehicle.response.VehicleModelAtlasResponse
import cn.zalvodex.base.mvvm.BaseRepository
import cn.zalvodex.base.network.ApiResponse
import cn.zalvodex.base.network.ApiResult

class AtlasRepository: BaseRepository() {
    private val api: IVehicleAPIService = createServiceFrom(IVehicleAPIService::class.java)
    /**
     * 车型图片信息
     * */
    suspend fun requestVehicleVP(body: QueryVPBody):ApiResult<out ApiResponse<out List<VehicleModelAtlasResponse>>>{
        // Returns the service result unchanged, with no caching or mapping.
        return api.queryVehicleVP(body)
    }

}
