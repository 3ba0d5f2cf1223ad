/*
 * Exposes home-page network calls as suspend functions that return RequestService's ResponseBean
 * as is. Each call reaches HomeRetrofitHandler first, which may replace the coroutine
 * continuation, and then Retrofit's generated handler; both layers use the one NetWorkManager
 * instance.
 */
package com.galbenor.module_home.page.request.repository

import com.galbenor.module_home.page.pojo.NewsMessage
import com.galbenor.module_home.page.request.service.RequestService
import com.zalvodex.lib_api.bean.ChannelBean
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ResponseBean
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

class HomeRepository {

    private val netApi: RequestService

    init {
        val netWorkManager = NetWorkManager.getInstance()
        val create = netWorkManager.retrofit.create(RequestService::class.java)
        // Proxy.getInvocationHandler needs a JDK proxy, which Retrofit's create returns; the outer
        // proxy reuses that handler instead of calling the create object directly.
        val proxyInstance = Proxy.newProxyInstance(
            RequestService::class.java.classLoader,
            arrayOf(RequestService::class.java),
            HomeRetrofitHandler(netWorkManager, Proxy.getInvocationHandler(create))
        )
        netApi = proxyInstance as RequestService
    }

    public suspend fun getChannel(): ResponseBean<List<ChannelBean>> {
        return netApi.getChannel()
    }

    /**
     * 消息未读状况
     */
    public suspend fun getNewMessage(): ResponseBean<NewsMessage> {
        return netApi.getNewsMessage()
    }
}
