/*
 * Builds a RequestService whose calls pass through TopicListRepositoryProxyHandler before reaching
 * the handler Retrofit made, and uses it to load one page of topics for BaseRepository. The
 * request body must be a TopicBody stored under the key "body" in the params map.
 */
package com.galbenor.module_home.page.request.repository

import androidx.lifecycle.ViewModel

import com.galbenor.module_home.page.request.body.TopicBody
import com.galbenor.module_home.page.request.service.RequestService
import com.zalvodex.lib_api.bean.PageBean
import com.zalvodex.lib_api.bean.TopicBean
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_common.mvvm.repository.BaseRepository

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

class TopicListRepository(viewModel: ViewModel) : BaseRepository<PageBean<TopicBean>>(viewModel) {

    /**
     * Built once per repository from the shared NetWorkManager; a Retrofit proxy is created only
     * to take out its handler, which the custom handler then calls.
     */
    private val netApi: RequestService = NetWorkManager.getInstance().run {
        // Wrap the Retrofit proxy so suspend calls get the resolver-aware continuation
        val retrofitHandler: InvocationHandler =
            Proxy.getInvocationHandler(retrofit.create(RequestService::class.java))
        Proxy.newProxyInstance(
            RequestService::class.java.classLoader,
            arrayOf(RequestService::class.java),
            TopicListRepositoryProxyHandler(this, retrofitHandler)
        ) as RequestService
    }

    /**
     * If params is null or has no "body" entry, the cast of null to TopicBody throws before any
     * request is sent.
     */
    override fun sendRequest(params: Map<String, Any>?) = request {
        netApi.getTopicList(params?.get("body") as TopicBody)
    }

}
