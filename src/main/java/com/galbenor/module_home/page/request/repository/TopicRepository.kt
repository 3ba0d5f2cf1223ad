/*
 * Gives topic and news calls over a RequestService proxy whose suspend calls get resolver-aware
 * continuations from TopicRepositoryProxyHandler. Most methods are suspend calls that turn the raw
 * response into ResultData with handle(). requestTopicList instead returns the LiveData built by
 * requestLiveData in the caller's CoroutineScope, so the request lives as long as that scope.
 * getTopicDetailNew skips handle() and returns the service's response as it stands.
 */
package com.galbenor.module_home.page.request.repository

import com.galbenor.module_home.page.pojo.NewsBean
import com.galbenor.module_home.page.request.body.CreateTopicBody
import com.galbenor.module_home.page.request.body.IDBody
import com.galbenor.module_home.page.request.body.ListBody
import com.galbenor.module_home.page.request.body.TopicBody
import com.galbenor.module_home.page.request.service.RequestService
import com.zalvodex.lib_api.bean.ItemBean
import com.zalvodex.lib_api.bean.PageBean
import com.zalvodex.lib_api.bean.TopicBean
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.coroutines.requestLiveData
import com.zalvodex.lib_api.network.response.ResultData
import com.zalvodex.lib_api.network.response.handle

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

import kotlinx.coroutines.CoroutineScope

class TopicRepository {

    /**
     * Each TopicRepository builds its own proxy from the shared NetWorkManager's retrofit
     * instance, so no service object is shared between repositories.
     */
    private val netApi: RequestService = NetWorkManager.getInstance().run {
        // Wrap the Retrofit proxy so suspend calls get the resolver-aware continuation
        val retrofitHandler: InvocationHandler =
            Proxy.getInvocationHandler(retrofit.create(RequestService::class.java))
        Proxy.newProxyInstance(
            RequestService::class.java.classLoader,
            arrayOf(RequestService::class.java),
            TopicRepositoryProxyHandler(this, retrofitHandler)
        ) as RequestService
    }

    /**
     * handle() converts the service response into ResultData, so callers see one result type
     * whether the call succeeded or failed.
     */
    suspend fun createTopic(body: CreateTopicBody): ResultData<Any> =
        netApi.addTopic(body).handle()


    /**
     * 使用 网络库返回的 liveData
     */
    fun requestTopicList(
        scope: CoroutineScope,
        body: TopicBody
    ) = scope.requestLiveData<PageBean<TopicBean>> {
        // The block only declares the api call; requestLiveData runs it in the given scope and
        // sends the result to the returned LiveData.
        api { netApi.getTopicList(body) }
    }

    /**
     * The id string is wrapped in an IDBody because the service takes a request body, not a bare
     * path or query value.
     */
    suspend fun getTopicDetail(id: String): ResultData<TopicBean> = netApi.getTopicDetail(IDBody(id)).handle()

    /**
     * Unlike getTopicDetail, this returns the service's own return type without passing it through
     * handle().
     */
    suspend fun getTopicDetailNew(id: String) = netApi.getTopicDetail(IDBody(id))

    /**
     * Item and news pages both use ListBody for paging and come back as PageBean inside
     * ResultData.
     */
    suspend fun getTopicContent(body: ListBody): ResultData<PageBean<ItemBean>> = netApi.getTopicContent(body).handle()

    suspend fun getNewsList(body: ListBody): ResultData<PageBean<NewsBean>> = netApi.getNewsList(body).handle()
}
