/*
 * Fetches home-screen data for the vehicle module. The order calls go through a dynamic proxy
 * built by hand over a Retrofit service. The model options, content config and nearest-dealer
 * calls use services from createServiceFrom. Each public method is a suspend call that forwards to
 * one service method and returns its result unchanged.
 */
package com.galbenor.vehicle.home.main

import cn.zalvodex.api.dealer.body.DealerNearestBody
import cn.zalvodex.api.dealer.response.DealerNearestInfoEntity
import cn.zalvodex.api.service.IDealerAPIService
import cn.zalvodex.api.service.IVehicleAPIService
import cn.zalvodex.api.vehicle.response.HomeMainContentResponse
import cn.zalvodex.api.vehicle.response.HomeMainModelOptionsResponse
import cn.zalvodex.base.mvvm.BaseRepository
import cn.zalvodex.base.network.ApiResponse
import cn.zalvodex.base.network.ApiResult
import com.galbenor.module_service.api.vehicle.VehicleOrderService
import com.galbenor.module_service.bean.vehicle.VehicleOrder
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.FactoryRegistry
import com.zalvodex.lib_api.network.response.ResponseBean
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

class MainContentRepository : BaseRepository(){

    private val api: IVehicleAPIService = createServiceFrom(IVehicleAPIService::class.java)


    private val dealerApi: IDealerAPIService = createServiceFrom(IDealerAPIService::class.java)

    // Wraps the Retrofit proxy so suspend calls get their continuation replaced by a resolver-aware wrapper
    private val orderApi:VehicleOrderService = run {
        val manager = NetWorkManager.getInstance()
        val service = manager.retrofit.create(VehicleOrderService::class.java)

        // The Retrofit service is itself a java.lang.reflect.Proxy, so its handler can be taken
        // out and reused; the outer proxy below ends every call by delegating to it.
        val originHandler = Proxy.getInvocationHandler(service)

        Proxy.newProxyInstance(
            VehicleOrderService::class.java.classLoader,
            arrayOf(VehicleOrderService::class.java),
        ) { proxy, method, args ->

            if (manager.isSuspendMethod(method)) {

                // When no suspend return type is found, resolver lookup is skipped and the
                // original handler gets the args untouched.
                val returnType =
                    manager.getSuspendReturnType(method) ?: return@newProxyInstance originHandler.invoke(
                        proxy,
                        method,
                        args
                    )

                // A resolver is looked up by return type; when none is registered, the args stay
                // as they are and the call proceeds as a plain Retrofit call.
                FactoryRegistry.getThrowableResolver(returnType)?.let { resolver ->

                    val lastIndex = args.lastIndex
                    // For a Kotlin suspend method the continuation is always the last argument;
                    // intercepted() yields the one bound to the coroutine's interceptor.
                    val intercepted =
                        (args.last() as Continuation<Any>).intercepted()

                    manager.updateAt(
                        args,
                        lastIndex,
                        NetWorkManager.FakeSuccessContinuationWrapper(
                            intercepted,
                            resolver
                        )
                    )
                }
            }

            // Runs for every method, suspend or not, with the same args array that was handed to
            // updateAt.
            originHandler.invoke(proxy, method, args)

        } as VehicleOrderService
    }

    /**
     * Both order calls go through the wrapping proxy above, unlike the vehicle and dealer calls
     * below.
     */
    suspend fun getHomeOrder() = orderApi.getHomeVehicleOrder()

    suspend fun deleteHomeOrder() = orderApi.deleteVehicleOrder()

    /**
     * 首页车型选项
     */
    suspend fun getHomeMainVehicleModelOptions()  = api.getHomeVehicleModelOptions()

    /**
     * 首页内容配置
     */
    suspend fun getHomeMainContentConfig() = api.getHomeVehicleContent()

    /**
     * Longitude is passed to DealerNearestBody first, then latitude.
     */
    suspend fun getDealerNearest(longitude: Double, latitude: Double) = dealerApi.getDealerNearest(
        DealerNearestBody(longitude, latitude)
    )
}
