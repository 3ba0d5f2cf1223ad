/*
 * Publishes a new post through a RequestService proxy that routes each call through
 * PublishRepositoryInvocationHandler and then Retrofit's own handler.
 */
package com.galbenor.module_home.page.request.repository

import com.galbenor.module_home.page.request.body.PublishInfoBody
import com.galbenor.module_home.page.request.service.RequestService
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ResponseBean
import java.lang.reflect.Proxy

class PublishRepository {

    /**
     * Built once per repository at construction; Retrofit's create returns a JDK proxy, so its
     * handler can be pulled out and wrapped.
     */
    private val netApi: RequestService = with(NetWorkManager.getInstance()) {
        // 使用Proxy创建动态代理实例
        Proxy.newProxyInstance(
            RequestService::class.java.classLoader,
            arrayOf(RequestService::class.java),
            PublishRepositoryInvocationHandler(this, Proxy.getInvocationHandler(retrofit.create(RequestService::class.java)))
        ) as RequestService
    }

    /**
     * 发布新帖
     */
    suspend fun requestPublishInfo(body: PublishInfoBody): ResponseBean<Any> {
        // Unlike calls that go through handle(), the raw ResponseBean goes back to the caller.
        return netApi.publishInfo(body)
    }

}
