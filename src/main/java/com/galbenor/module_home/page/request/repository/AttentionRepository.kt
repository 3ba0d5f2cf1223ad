/*
 * Follows and unfollows other users through a RequestService proxy, where
 * AttentionInvocationHandler sees each call before Retrofit's handler does. Both methods return
 * the raw ResponseBean without further handling.
 */
package com.galbenor.module_home.page.request.repository

import com.galbenor.module_home.page.pojo.AttentionBean
import com.galbenor.module_home.page.request.body.AttentionBody
import com.galbenor.module_home.page.request.service.RequestService
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ResponseBean
import java.lang.reflect.Proxy

/**
 * 功能：读者会关注的相关请求
 */

class AttentionRepository {

    /**
     * AttentionInvocationHandler is chained in front of the handler pulled from Retrofit's
     * generated service. This happens when the repository is created.
     */
    private val netApi = NetWorkManager.getInstance().let { manager ->
        Proxy.newProxyInstance(
            RequestService::class.java.classLoader,
            arrayOf(RequestService::class.java),
            AttentionInvocationHandler(
                manager,
                Proxy.getInvocationHandler(
                    manager.retrofit.create(
                        RequestService::class.java
                    )
                )
            )
        ) as RequestService
    }

    /**
     * 请求用户关注
     * @param id 对方的用户id
     */
    suspend fun attention(id: String): ResponseBean<AttentionBean> {
        // The other user's id is sent in an AttentionBody request body.
        return netApi.attentionFans(AttentionBody(id))
    }

    /**
     * 取消用户关注
     */
    suspend fun cancelFans(id: String): ResponseBean<Any> {
        // Unlike attention, the id goes to unAttention as a plain string, not inside a body
        // object.
        return netApi.unAttention(id)
    }
}
