/*
 * Holds the follow and fan calls. It does not extend BaseRepository and needs no ViewModel; its
 * suspend methods are called directly from a coroutine. They go through a proxy that applies
 * CustomerFansHandler before Retrofit. The list call returns the raw ResponseBean, while the
 * others convert the response through handle into ResultData.
 */
package com.galbenor.module_me.request.repository

import com.galbenor.module_me.bean.CustomerFansBean
import com.galbenor.module_me.body.CustomerFansBody
import com.galbenor.module_me.request.MeRequstService
import com.zalvodex.lib_api.bean.PageBean
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ResponseBean
import com.zalvodex.lib_api.network.response.ResultData
import com.zalvodex.lib_api.network.response.handle

import java.lang.reflect.Proxy

/**
 * @des  我的车友关注与粉丝请求仓库
 */


class CustomerFansRepository {


    // Retrofit service wrapped in a proxy that swaps in a continuation wrapper for suspend calls
    private val netApi: MeRequstService = NetWorkManager.instance.let { manager ->
        val retrofitHandler = Proxy.getInvocationHandler(manager.retrofit.create(MeRequstService::class.java))
        // The proxy is built once per repository, with Retrofit's extracted handler as its
        // delegate.
        Proxy.newProxyInstance(
            MeRequstService::class.java.classLoader,
            arrayOf(MeRequstService::class.java),
            CustomerFansHandler(manager, retrofitHandler)
        ) as MeRequstService
    }


    /**
     * 关注和粉丝同一个列表列表
     */
    suspend fun getCustomerFansList(body: CustomerFansBody): ResponseBean<PageBean<CustomerFansBean>> {
        // The response is returned without handle, so the caller must check it.
        return netApi.getCustomerAttentionOrFans(body)
    }


    /**
     * 取消关注或粉丝
     */
    suspend fun cancelFollow(body: CustomerFansBody): ResultData<Any> {
        // cancelFollow and cancelAttention reach different service methods, one taking a body and
        // the other an id string.
        return netApi.cancelFollow(body).handle()
    }

    /**
     * 取消关注或粉丝
     */
    suspend fun cancelAttention(id: String): ResultData<Any> {
        return netApi.cancelAttention(id).handle()
    }

    /**
     * 关注
     */
    suspend fun attention(body: CustomerFansBody): ResultData<Any> {
        return netApi.attention(body).handle()
    }
}
