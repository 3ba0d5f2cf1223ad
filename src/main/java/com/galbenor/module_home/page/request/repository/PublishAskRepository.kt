/*
 * Sends a publish-ask request through BaseRepository's request helper, which takes the suspend
 * call and yields LiveData of ResultData. RequestService here is a JDK proxy whose
 * PublishAskRetrofitHandler may replace the continuation before Retrofit's handler runs.
 */
package com.galbenor.module_home.page.request.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.galbenor.module_home.page.request.body.AskBody
import com.galbenor.module_home.page.request.service.RequestService
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ResultData
import com.zalvodex.lib_common.mvvm.repository.BaseRepository
import java.lang.reflect.Proxy

class PublishAskRepository(viewModel: ViewModel) : BaseRepository<Any?>(viewModel) {

    private val netApi: RequestService

    init {
        val netWorkManager = NetWorkManager.getInstance()
        val create = netWorkManager.retrofit.create(RequestService::class.java)
        val proxyInstance = Proxy.newProxyInstance(
            RequestService::class.java.classLoader,
            arrayOf(RequestService::class.java),
            PublishAskRetrofitHandler(netWorkManager, Proxy.getInvocationHandler(create))
        )
        netApi = proxyInstance as RequestService
    }


    override fun sendRequest(params: Map<String, Any>?): LiveData<ResultData<Any?>> {
        // params must map "body" to an AskBody; a null map, a missing key or a value of another
        // type makes the cast throw when request evaluates the block.
        return request { netApi.publishAsk(params?.get("body") as AskBody) }
    }
}
