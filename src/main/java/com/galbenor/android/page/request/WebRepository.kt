/*
 * Builds proxied Retrofit services for RequestService and VehicleServiceCommon, each passing
 * through its own invocation handler before Retrofit's, and exposes the vehicle model list call.
 */
package com.galbenor.android.page.request

import com.galbenor.module_service.api.vehicle.VehicleModelResponse
import com.galbenor.module_service.api.vehicle.VehicleServiceCommon
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ResponseBean
import java.lang.reflect.Proxy

class WebRepository {

    /**
     * Property initializers run at construction, so both proxies are built whenever a
     * WebRepository is created.
     */
    private val netApi: RequestService = run {
            val netWorkInterceptor = WebRequestInvocationHandler(NetWorkManager.getInstance(), Proxy.getInvocationHandler(
                NetWorkManager.getInstance().getRetrofit().create(RequestService::class.java)))
            Proxy.newProxyInstance(RequestService::class.java.classLoader,
                arrayOf(RequestService::class.java), netWorkInterceptor) as RequestService
        }

    private val netVehicleApi: VehicleServiceCommon = run {
            // Same wrapping as netApi, but with WebVehicleInvocationHandler over the proxy
            // Retrofit generates for the vehicle interface.
            val netWorkInterceptor = WebVehicleInvocationHandler(NetWorkManager.getInstance(), Proxy.getInvocationHandler(
                NetWorkManager.getInstance().getRetrofit().create(
                    VehicleServiceCommon::class.java)))
            Proxy.newProxyInstance(VehicleServiceCommon::class.java.classLoader,
                arrayOf(VehicleServiceCommon::class.java), netWorkInterceptor) as VehicleServiceCommon
        }

    //获取车型列表
    suspend fun requestGetVehicleList(): ResponseBean<List<VehicleModelResponse>> {
        // Returns the raw ResponseBean; no handle() conversion is applied here.
        return netVehicleApi.getVehicleModelReleaseList()
    }
}
