/*
 * Logs out through MeRequstService.logout, which takes no parameters, so sendRequest ignores
 * params entirely. The service is a JDK proxy built in init: Retrofit's handler is pulled out of
 * its own proxy and wrapped by LogoutInvocationHandler, so each call runs that handler first and
 * Retrofit second.
 */
package com.galbenor.module_me.request.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.galbenor.module_me.request.MeRequstService
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ResultData
import com.zalvodex.lib_common.mvvm.repository.BaseRepository

import java.lang.reflect.Proxy

class LogoutRepository(viewModel: ViewModel) : BaseRepository<Any>(viewModel) {
    private val netApi: MeRequstService
    override fun sendRequest(params: Map<String, Any>?): LiveData<ResultData<Any>> {
        return request({ netApi.logout() })
    }

    init {
        // Wrap the Retrofit proxy so suspend calls get a throwable resolver
        val mNetWorkManager = NetWorkManager.instance
        val mRetrofit = mNetWorkManager.retrofit
        val mCreate = mRetrofit.create(MeRequstService::class.java)
        val mInvocationHandler = Proxy.getInvocationHandler(mCreate)
        // The new proxy implements only MeRequstService and uses its class loader.
        netApi = Proxy.newProxyInstance(
            MeRequstService::class.java.classLoader,
            arrayOf(MeRequstService::class.java),
            LogoutInvocationHandler(mNetWorkManager, mInvocationHandler)
        ) as MeRequstService
    }
}
