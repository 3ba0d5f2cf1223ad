/*
 * Deletes posts through RequestService by wrapping Retrofit's service proxy in a second dynamic
 * proxy driven by DeleteRepositoryHandler, which may swap the coroutine continuation before
 * Retrofit runs the call. Each public method builds its arguments, calls the wrapped service and
 * passes the response through handle() to get a nullable ResultData.
 */
package com.galbenor.module_home.page.request.repository

import com.galbenor.module_home.page.request.body.ContentTypeBody
import com.galbenor.module_home.page.request.service.RequestService
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ResultData
import com.zalvodex.lib_api.network.response.handle
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

class DeleteRepository {

    // Retrofit 代理再包一层，挂起方法的 Continuation 会被替换为错误解析包装
    private val netApi: RequestService = NetWorkManager.getInstance().let { manager ->
        val retrofitHandler: InvocationHandler =
            Proxy.getInvocationHandler(manager.retrofit.create(RequestService::class.java))
        // Calls on netApi reach DeleteRepositoryHandler first, which always ends by forwarding to
        // the handler pulled out of Retrofit's own proxy; each repository instance builds its own
        // pair.
        Proxy.newProxyInstance(
            RequestService::class.java.classLoader,
            arrayOf(RequestService::class.java),
            DeleteRepositoryHandler(manager, retrofitHandler)
        ) as RequestService
    }

    //删除动态或资讯
    suspend fun deleteArticle(id: String, contentType: String): ResultData<Any>? {
        // Only contentType goes into the body; id is passed to the service as a separate argument.
        val body = ContentTypeBody(contentType)
        return netApi.deleteDynamicOrInfo(id,body).handle()
    }
    //删除求助帖
    suspend fun deleteQuestion(id: String): ResultData<Any>? {
        return netApi.deleteQuestion(id).handle()
    }
}
