/*
 * Loads the paged ask list through a RequestService proxy. Each call is seen by
 * AskInvocationHandler before Retrofit's own handler.
 */
package com.galbenor.module_home.page.request.repository

import com.galbenor.module_home.page.pojo.AskItemBean
import com.galbenor.module_home.page.request.body.AskPageBody
import com.galbenor.module_home.page.request.service.RequestService
import com.zalvodex.lib_api.bean.PageBean
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ResponseBean
import java.lang.reflect.Proxy

/**
 * 问答Repository
 */
class AskRepository {

    /**
     * Built on construction. Each AskRepository holds its own proxy around the handler taken from
     * Retrofit's service.
     */
    private val netApi = NetWorkManager.getInstance().let { manager ->
        Proxy.newProxyInstance(
            RequestService::class.java.classLoader,
            arrayOf(RequestService::class.java),
            AskInvocationHandler(
                manager,
                Proxy.getInvocationHandler(
                    manager.retrofit.create(RequestService::class.java)
                )
            )
        ) as RequestService
    }

    suspend fun getAskList(body: AskPageBody): ResponseBean<PageBean<AskItemBean>> {
        // The body is forwarded as given, and the raw ResponseBean is returned.
        return netApi.getNewAskList(body)
    }
}
