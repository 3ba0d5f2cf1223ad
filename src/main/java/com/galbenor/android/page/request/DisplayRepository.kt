/*
 * Builds a RequestService whose calls pass through DisplayRequestInvocationHandler before
 * Retrofit's own handler, and exposes two suspend calls on it.
 */
package com.galbenor.android.page.request

import com.galbenor.android.page.request.body.DisplayAdBody
import com.galbenor.android.page.request.pojo.DisplayAdBean
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ResponseBean
import com.zalvodex.lib_api.network.response.ResultData
import com.zalvodex.lib_api.network.response.handle
import java.lang.reflect.Proxy

class DisplayRepository {
    private val netApi: RequestService = run {
            // Retrofit's create returns a JDK dynamic proxy, so its handler can be pulled out and
            // wrapped instead of rebuilt.
            val netWorkInterceptor = DisplayRequestInvocationHandler(NetWorkManager.getInstance(), Proxy.getInvocationHandler(
                NetWorkManager.getInstance().getRetrofit().create(RequestService::class.java)))
            Proxy.newProxyInstance(RequestService::class.java.classLoader,
                arrayOf(RequestService::class.java), netWorkInterceptor) as RequestService
        }

    suspend fun getAd(body: DisplayAdBody): ResultData<DisplayAdBean>?{
        // handle() turns the ResponseBean into ResultData; requestUpdateCount below returns the
        // bean unchanged.
        return netApi.getDisplayAd(body).handle()
    }

    //设备数
    suspend fun requestUpdateCount(): ResponseBean<Any>? {
        return netApi.updateDeviceCount()
    }

}
