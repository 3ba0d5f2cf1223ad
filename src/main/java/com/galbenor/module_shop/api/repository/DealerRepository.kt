/*
 * Exposes dealer lookups, a dealer collect call and a reverse geocode call as suspend functions
 * returning ResponseBean. Two service instances back them, and each is built by the same recipe. A
 * JDK dynamic proxy wraps the Retrofit-generated proxy, and for suspend methods with a resolver
 * registered for their return type, it may replace the trailing continuation argument before
 * forwarding. requestAmapCode goes through commonApi, and every other request goes through netApi.
 * Both proxies are created when the repository is constructed, so building one touches
 * NetWorkManager.getInstance() twice.
 */
package com.galbenor.module_shop.api.repository

import com.galbenor.module_service.api.AmapBody
import com.galbenor.module_service.api.CommonService
import com.galbenor.module_service.bean.AmapBean
import com.galbenor.module_service.bean.AreasBean
import com.galbenor.module_shop.api.DealerService
import com.galbenor.module_shop.api.body.DealerBody
import com.galbenor.module_shop.api.body.DealerCityBody
import com.galbenor.module_shop.api.body.DealerCollectBody
import com.galbenor.module_shop.bean.DealerListBean
import com.galbenor.module_shop.bean.DealerTypeBean
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.FactoryRegistry
import com.zalvodex.lib_api.network.response.ResponseBean
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

class DealerRepository {
    private val netApi: DealerService = run {
        val manager = NetWorkManager.getInstance()
        // This works only because Retrofit.create yields a java.lang.reflect.Proxy. The extracted
        // handler does the real request work once the outer handler has adjusted args.
        val retrofitHandler = Proxy.getInvocationHandler(manager.retrofit.create(DealerService::class.java))
        // For suspend methods with a throwable resolver, swap the continuation for a wrapping one before Retrofit runs
        Proxy.newProxyInstance(
            DealerService::class.java.classLoader,
            arrayOf(DealerService::class.java),
            InvocationHandler { proxy, method, args ->
                method.takeIf { manager.isSuspendMethod(it) }?.let { suspendMethod ->
                    manager.getSuspendReturnType(suspendMethod)?.let { returnType ->
                        FactoryRegistry.getThrowableResolver(returnType)?.let { throwableResolver ->
                            manager.updateAt(
                                args, args.lastIndex,
                                NetWorkManager.FakeSuccessContinuationWrapper(
                                    (args.last() as Continuation<Any>).intercepted(), throwableResolver
                                )
                            )
                        }
                    }
                }
                // Non-suspend methods, and suspend methods whose return type or resolver lookup
                // yields null, reach Retrofit with their original arguments. A suspend method's
                // last argument is always its Continuation, which is why args.last() can be cast
                // there.
                retrofitHandler.invoke(proxy, method, args)
            }
        ) as DealerService
    }
    /**
     * Same wrapping as netApi, applied to CommonService, so geocode calls get the same
     * continuation handling as dealer calls.
     */
    private val commonApi: CommonService = run {
        val manager = NetWorkManager.getInstance()
        val retrofitHandler = Proxy.getInvocationHandler(manager.retrofit.create(CommonService::class.java))
        // For suspend methods with a throwable resolver, swap the continuation for a wrapping one before Retrofit runs
        Proxy.newProxyInstance(
            CommonService::class.java.classLoader,
            arrayOf(CommonService::class.java),
            InvocationHandler { proxy, method, args ->
                method.takeIf { manager.isSuspendMethod(it) }?.let { suspendMethod ->
                    manager.getSuspendReturnType(suspendMethod)?.let { returnType ->
                        FactoryRegistry.getThrowableResolver(returnType)?.let { throwableResolver ->
                            manager.updateAt(
                                args, args.lastIndex,
                                NetWorkManager.FakeSuccessContinuationWrapper(
                                    (args.last() as Continuation<Any>).intercepted(), throwableResolver
                                )
                            )
                        }
                    }
                }
                // After any continuation swap, control passes to Retrofit's handler for
                // CommonService with the same args array.
                retrofitHandler.invoke(proxy, method, args)
            }
        ) as CommonService
    }
    suspend fun requestDealerList(body: DealerBody):ResponseBean<DealerListBean>{
        return netApi.queryShopDealer(body)
    }
    /**
     * Passes the city body through unchanged; the list of AreasBean comes straight from
     * DealerService.
     */
    suspend fun requestDealerCityList(body: DealerCityBody):ResponseBean<List<AreasBean>>{
        return netApi.getDealerCityList(body)
    }
    /**
     * The only request here without a body argument.
     */
    suspend fun requestDealerTypeList():ResponseBean<List<DealerTypeBean>>{
        return netApi.getDealerTypeList()
    }
    /**
     * The only request routed through commonApi rather than netApi.
     */
    suspend fun requestAmapCode(body: AmapBody):ResponseBean<AmapBean>{
        return commonApi.amapRegeo(body)
    }
    /**
     * Packs id and type into a DealerCollectBody in that order before calling collectDealer.
     */
    suspend fun requestCollectDealer(id: String,type: Int):ResponseBean<Any>{
        return netApi.collectDealer(DealerCollectBody(id,type))
    }

}
