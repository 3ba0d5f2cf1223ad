/*
 * Repository that wraps the phone number in HasBeBindBody, passes it to the vehicle API's bind
 * check and returns that result unchanged.
 */
package com.galbenor.vehicle.provider

import cn.zalvodex.api.service.IVehicleAPIService
import cn.zalvodex.api.vehicle.body.HasBeBindBody
import cn.zalvodex.base.mvvm.BaseRepository

class VehicleProviderRepository: BaseRepository() {

    private val api = createServiceFrom(IVehicleAPIService::class.java)

    /**
     * 发请求，看是否存在绑定的订单，是否需要弹窗
     */
    suspend fun getHasBeBind(phone: String) = api.checkHasBeBind(HasBeBindBody(phone))

}
