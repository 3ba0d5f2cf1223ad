/*
 * Supplies the vehicle model list from the shared vehicle API service and the configuration image
 * from VehicleConfigService. The Retrofit proxy for VehicleConfigService is wrapped, so each call
 * goes through VehicleConfigTableRepositoryCreateHandler before reaching Retrofit's own invocation
 * handler.
 */
package com.galbenor.vehicle.configtable

import cn.zalvodex.api.service.IVehicleAPIService
import cn.zalvodex.base.mvvm.BaseRepository
import com.zalvodex.lib_api.network.NetWorkManager
import java.lang.reflect.Proxy

class VehicleConfigTableRepository : BaseRepository() {
    private val api = createServiceFrom(IVehicleAPIService::class.java)
    private val newApi: VehicleConfigService

    init {
        val manager = NetWorkManager.getInstance()
        val  proxyRetrofit= manager.retrofit.create(VehicleConfigService::class.java)
        // Takes Retrofit's handler out of its generated proxy so the wrapping handler can delegate
        // every call to it.
        val retrofitHandler= Proxy.getInvocationHandler(proxyRetrofit)
         newApi= Proxy.newProxyInstance(VehicleConfigService::class.java.classLoader,
            arrayOf(VehicleConfigService::class.java), VehicleConfigTableRepositoryCreateHandler(manager,retrofitHandler)) as VehicleConfigService
        }

    suspend fun getVehicleModelList() = api.getVehicleModelReleaseList()
    suspend fun getVehicleConfig(id: String) = newApi.getVehicleConfig(ConfigBody(id))
}
