/*
 * Gives the home module's city features a RequestService whose suspend calls can be routed through
 * a registered throwable resolver, then offers three city requests on it. Retrofit's own handler
 * is taken out and wrapped in a second dynamic proxy, so every call still reaches Retrofit, only
 * with its continuation possibly swapped first. The city list comes back as LiveData through
 * requestLiveData, while reverse geocoding and city search pass straight through as suspend calls
 * returning ResponseBean.
 */
package com.galbenor.module_home.page.request.repository

import androidx.lifecycle.LiveData
import com.galbenor.module_home.page.pojo.CityListBean
import com.galbenor.module_home.page.pojo.LocationBean
import com.galbenor.module_home.page.pojo.SearchCityBean
import com.galbenor.module_home.page.request.body.LocationBody
import com.galbenor.module_home.page.request.body.SearchCityBody
import com.galbenor.module_home.page.request.service.RequestService
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.coroutines.requestLiveData
import com.zalvodex.lib_api.network.exception.FactoryRegistry
import com.zalvodex.lib_api.network.response.ResponseBean
import com.zalvodex.lib_api.network.response.ResultData
import kotlinx.coroutines.CoroutineScope
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

class CityRepository {
    private val netApi: RequestService = NetWorkManager.instance.run {
        // Retrofit's proxy is created only to borrow its InvocationHandler, which builds and runs
        // the real request for each RequestService method.
        val handler = Proxy.getInvocationHandler(retrofit.create(RequestService::class.java))
        Proxy.newProxyInstance(
            RequestService::class.java.classLoader,
            arrayOf(RequestService::class.java),
            object : InvocationHandler {
                override fun invoke(proxy: Any?, method: Method?, args: Array<Any?>?): Any? {
                    // Suspend calls with a registered throwable resolver get their continuation wrapped before Retrofit handles them
                    if (method?.isSuspendMethod == true) {
                        method.getSuspendReturnType()?.let {
                            FactoryRegistry.getThrowableResolver(it)?.run {
                                args!!.let {
                                    // A Kotlin suspend method gets its Continuation as the final
                                    // argument, so the last slot is replaced by a wrapper around
                                    // the dispatcher-intercepted continuation together with the
                                    // matched resolver (this).
                                    it.updateAt(it.lastIndex, NetWorkManager.FakeSuccessContinuationWrapper((it.last() as Continuation<Any>).intercepted(), this))
                                }
                            }
                        }
                    }
                    // Non-suspend calls, and suspend calls with no resolver for their return type,
                    // reach Retrofit unchanged.
                    return handler.invoke(proxy, method, args)
                }
            }) as RequestService
    }

    fun requestCityList(scope: CoroutineScope): LiveData<ResultData<List<CityListBean>?>> {
        return scope.requestLiveData {
            api { netApi.getCityList() }
        }
    }

    suspend fun requestLocationRegeo(body: LocationBody): ResponseBean<LocationBean> {
        return netApi.getRegeo(body)
    }

    suspend fun requestSearchCityList(body: SearchCityBody): ResponseBean<List<SearchCityBean>> {
        return netApi.getSearchCityList(body)
    }
}
