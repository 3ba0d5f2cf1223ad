/*
 * Repository for the vehicle home screen, holding a vehicle API service created by its base class.
 */
package com.galbenor.vehicle.home

import cn.zalvodex.api.service.IVehicleAPIService
import cn.zalvodex.base.mvvm.BaseRepository

/**
 * 首页的资源库
 */
class HomeVehicleRepository : BaseRepository(){
    private val api = createServiceFrom(IVehicleAPIService::class.java)
}
