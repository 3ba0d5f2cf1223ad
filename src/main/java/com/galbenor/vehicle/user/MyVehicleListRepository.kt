/*
 * Gives MyVehicleListViewModel suspend calls to the vehicle API for the bound list, unbinding,
 * setting the default and the unbind history. Each call forwards to IVehicleAPIService and returns
 * its ApiResult unchanged, so callers must check both Success/Failure and the response code.
 */
package com.galbenor.vehicle.user

import cn.zalvodex.api.service.IVehicleAPIService
import cn.zalvodex.api.vehicle.body.DefaultVehicleBody
import cn.zalvodex.api.vehicle.body.UnbindBody
import cn.zalvodex.api.vehicle.response.VehicleBindEntity
import cn.zalvodex.api.vehicle.response.VehicleBindHistoryEntity
import cn.zalvodex.base.mvvm.BaseRepository
import cn.zalvodex.base.network.ApiResponse
import cn.zalvodex.base.network.ApiResult

class MyVehicleListRepository : BaseRepository() {
    /**
     * Built once per repository through BaseRepository's createServiceFrom.
     */
    private val api: IVehicleAPIService = createServiceFrom<IVehicleAPIService>(IVehicleAPIService::class.java)


    /**
     * 获取用户车辆
     */
    suspend fun getVehicleBindList(): ApiResult<ApiResponse<List<VehicleBindEntity>>> {
        return api.getUserBindVehicleList()
    }

    /**
     * 解绑车辆
     */
    suspend fun onUnbind(vehicleId:String ,safePassword: String): ApiResult<ApiResponse<Any>> {
        // The password is sent as given; the activity passes the AES-encrypted PIN.
        return api.unbindVehicle(UnbindBody(vehicleId, safePassword))
    }

    /**
     * 设置默认车辆
     */
    suspend fun setDefaultVehicle(vehicleId:String) : ApiResult<ApiResponse<Any>>{
       // Only the vehicle id is sent; the caller updates the UI only if the response code is
       // success.
       return api.setDefaultVehicle(DefaultVehicleBody(vehicleId))
    }

    /**
     * 获取用户解绑车辆列表
     */
    suspend fun getBindHistoryVehicle() : ApiResult<ApiResponse<List<VehicleBindHistoryEntity>>>{
        // Returns vehicles the user has unbound, wrapped the same way as the bound list.
        return api.getUserBindVehicleHistoryList()
    }

}
