/*
 * Fetches a ResponseBean holding a PageBean of ItemBean for a CollectBody through
 * MeRequstService.getMineColl. Unlike the other repositories here it has no BaseRepository or
 * ViewModel. getMeCollect is a plain suspend function that must be called from a coroutine and
 * returns the response as is.
 */
package com.galbenor.module_me.request.repository

import com.galbenor.module_me.body.CollectBody
import com.galbenor.module_me.request.MeRequstService
import com.zalvodex.lib_api.bean.ItemBean
import com.zalvodex.lib_api.bean.PageBean
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ResponseBean

import java.lang.reflect.Proxy

class MeCollectRepository {
    private val netApi: MeRequstService

    suspend fun getMeCollect(body: CollectBody): ResponseBean<PageBean<ItemBean>> {

       return  netApi.getMineColl(body)
    }


    init {
        // Wrap the Retrofit proxy so suspend calls get a throwable resolver
        val mNetWorkManager = NetWorkManager.instance
        val mRetrofit =mNetWorkManager.retrofit
        val mCreate = mRetrofit.create(
            MeRequstService::class.java
        )
        val mInvocationHandler = Proxy.getInvocationHandler(mCreate)
        // Calls go through MeCollectInvocationHandler before the handler taken from the proxy that
        // retrofit.create built.
        netApi = Proxy.newProxyInstance(
            MeRequstService::class.java.classLoader,
            arrayOf<Class<out Any>>(MeRequstService::class.java),
            MeCollectInvocationHandler(mNetWorkManager, mInvocationHandler)
        ) as MeRequstService
    }
}
