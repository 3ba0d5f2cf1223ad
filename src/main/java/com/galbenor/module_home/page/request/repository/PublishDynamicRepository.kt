/*
 * Submits a PublishDynamicBody through BaseRepository's request helper, turning the suspend
 * RequestService call into LiveData of ResultData. The service proxy routes each call through
 * PublishDynamicRetrofitHandler, which may wrap the continuation, and then through Retrofit's
 * handler.
 */
package com.galbenor.module_home.page.request.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.galbenor.module_home.page.request.body.PublishDynamicBody
import com.galbenor.module_home.page.request.service.RequestService
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ResultData
import com.zalvodex.lib_common.mvvm.repository.BaseRepository
import java.lang.reflect.Proxy

/**
 * FileName: PublishDynamicRepository
 *
 */
class PublishDynamicRepository(viewModel: ViewModel) : BaseRepository<Any?>(viewModel) {
    private val netApi: RequestService

    init {
        val netWorkManager = NetWorkManager.getInstance()
        val create = netWorkManager.retrofit.create(RequestService::class.java)
        val proxyInstance = Proxy.newProxyInstance(
            RequestService::class.java.classLoader,
            arrayOf(RequestService::class.java),
            PublishDynamicRetrofitHandler(netWorkManager, Proxy.getInvocationHandler(create))
        )
        netApi = proxyInstance as RequestService
    }

    override fun sendRequest(params: Map<String, Any>?): LiveData<ResultData<Any?>> {
        // The body must be a PublishDynamicBody stored under "body"; a null params map or a
        // missing entry makes the cast throw once the block runs.
        return request { netApi.publishDynamics(params?.get("body") as PublishDynamicBody) }
    }
}
