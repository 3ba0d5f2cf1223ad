/*
 * Exposes detail-page requests as suspend functions that hand their body to one RequestService
 * endpoint and return its ResponseBean unchanged. The service is a JDK proxy built for each
 * repository instance. NewDetailRetrofitHandler sees each call first and may replace its
 * continuation, then Retrofit's own handler performs the request, so these methods must run inside
 * a coroutine.
 */
package com.galbenor.module_home.page.request.repository

import com.galbenor.module_home.page.pojo.CommentBean
import com.galbenor.module_home.page.pojo.SensitiveBean
import com.galbenor.module_home.page.request.body.CommentBody
import com.galbenor.module_home.page.request.body.ContentBody
import com.galbenor.module_home.page.request.body.DetailBody
import com.galbenor.module_home.page.request.body.LikeBody
import com.galbenor.module_home.page.request.body.ListBody
import com.galbenor.module_home.page.request.body.SensitiveBody
import com.galbenor.module_home.page.request.service.RequestService
import com.zalvodex.lib_api.bean.ItemBean
import com.zalvodex.lib_api.bean.PageBean
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ResponseBean
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

class NewDetailRepository {

    private val netApi: RequestService

    init {
        val netWorkManager = NetWorkManager.getInstance()
        val create = netWorkManager.retrofit.create(RequestService::class.java)
        // Retrofit's create yields a JDK proxy, so getInvocationHandler can lift its handler out,
        // and the outer proxy delegates to it after the continuation check.
        val proxyInstance = Proxy.newProxyInstance(
            RequestService::class.java.classLoader,
            arrayOf(RequestService::class.java),
            NewDetailRetrofitHandler(netWorkManager, Proxy.getInvocationHandler(create))
        )
        netApi = proxyInstance as RequestService
    }

    suspend fun requestDetail(body: DetailBody): ResponseBean<ItemBean> {
        return netApi.getDetail(body)
    }

    suspend fun requestDetailComment(body: ListBody): ResponseBean<PageBean<CommentBean>> {
        return netApi.getContentComment(body)
    }

    suspend fun requestCollect(body: ContentBody): ResponseBean<Any> {
        return netApi.collectionStatusChange(body)
    }

    suspend fun requestSendComment(body: CommentBody): ResponseBean<CommentBean> {
        return netApi.sendComment(body)
    }

    /**
     * isLike selects the endpoint: true calls liked and false calls unLiked, both with the same
     * LikeBody.
     */
    suspend fun requestLike(isLike: Boolean, body: LikeBody): ResponseBean<Any> {
        return if (isLike) {
            netApi.liked(body)
        } else {
            netApi.unLiked(body)
        }
    }

    suspend fun requestSensitive(body: SensitiveBody): ResponseBean<SensitiveBean> {
        return netApi.sensitive(body)
    }
}
