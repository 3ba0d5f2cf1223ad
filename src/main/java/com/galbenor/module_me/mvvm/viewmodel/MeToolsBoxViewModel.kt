/*
 * Builds a VehicleServiceCommon client whose calls pass through a proxy placed in front of
 * Retrofit's handler, then uses it to load the vehicle model list. For suspend methods, the proxy
 * swaps the trailing Continuation argument before delegating, so the coroutine resumes through
 * NetWorkManager's wrapper. getVehicleList turns the outcome into one Boolean LiveData that is
 * exposed read-only.
 */
package com.galbenor.module_me.mvvm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.galbenor.module_service.api.vehicle.VehicleServiceCommon
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.FactoryRegistry
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

import kotlinx.coroutines.launch

class MeToolsBoxViewModel : BaseViewModel() {

    /**
     * Takes the InvocationHandler of a Retrofit-made proxy, so the new proxy can forward every
     * call to it after adjusting args.
     */
    private val netVehicleApi: VehicleServiceCommon = NetWorkManager.instance.let { manager ->
        val retrofitHandler = Proxy.getInvocationHandler(manager.retrofit.create(VehicleServiceCommon::class.java))
        // 挂起接口的 Continuation 包装为 FakeSuccessContinuationWrapper, 异常交给 ThrowableResolver 处理
        Proxy.newProxyInstance(
            VehicleServiceCommon::class.java.classLoader,
            arrayOf(VehicleServiceCommon::class.java),
            InvocationHandler { proxy, method, args ->
                method.takeIf { manager.isSuspendMethod(it) }
                    ?.let { manager.getSuspendReturnType(it) }
                    ?.let { FactoryRegistry.getThrowableResolver(it) }
                    ?.let { throwableResolver ->
                        manager.updateAt(
                            args,
                            args.lastIndex,
                            NetWorkManager.FakeSuccessContinuationWrapper(
                                (args.last() as Continuation<Any>).intercepted(),
                                throwableResolver
                            )
                        )
                    }
                // If any step of the chain above yields null (the method is not suspend, has no
                // return type, or has no resolver), args go to Retrofit unchanged.
                retrofitHandler.invoke(proxy, method, args)
            }
        ) as VehicleServiceCommon
    }

    private val isVehicleData: MutableLiveData<Boolean> = MutableLiveData()

    fun getObserverIsVehicleData(): LiveData<Boolean> {
        return isVehicleData
    }

    fun getVehicleList(){
        viewModelScope.launch {
            val bean = netVehicleApi.getVehicleModelReleaseList()
            if(ApiResponse.create(bean) is ApiResponse.ApiSuccessResponse){
                // Posts null when data is null, false for an empty list and true otherwise.
                isVehicleData.value = bean.data?.isNotEmpty()
            }
            when (val response = ApiResponse.create(bean)) {
                is ApiResponse.ApiAppErrorResponse -> {
                    response.throwable?.let { NetWorkManager.instance.adapterHandler.handlerException(NetWorkManager.instance.exceptionHandler(), it) }
                    // Both failure branches report the error and then post true, the same value as
                    // a non-empty list.
                    isVehicleData.value = true
                }
                is ApiResponse.ApiErrorResponse -> {
                    NetWorkManager.instance.exceptionHandler().handleException(response.throwable)
                    isVehicleData.value = true
                }
                else -> {}
            }
        }

    }



}
