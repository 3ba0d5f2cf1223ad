/*
 * Exposes comment requests (lookup by id, parent-comment pages, delete, like or unlike, send and
 * sensitive-word check) over one proxied Retrofit service held in netApi. Suspend-style methods
 * return the handled ResultData directly to the caller. The other methods launch the call in the
 * caller's CoroutineScope through requestLiveData and return a LiveData the UI can observe. Every
 * call passes through the custom proxy before reaching Retrofit's own handler.
 */
package com.galbenor.module_home.page.request.repository

import androidx.lifecycle.LiveData

import com.galbenor.module_home.page.pojo.CommentBean
import com.galbenor.module_home.page.pojo.SensitiveBean
import com.galbenor.module_home.page.request.body.CommentBody
import com.galbenor.module_home.page.request.body.CommentLikeBody
import com.galbenor.module_home.page.request.body.DeleteCommentBody
import com.galbenor.module_home.page.request.body.ListBody
import com.galbenor.module_home.page.request.body.SensitiveBody
import com.galbenor.module_home.page.request.service.RequestService
import com.zalvodex.lib_api.bean.PageBean
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.coroutines.requestLiveData
import com.zalvodex.lib_api.network.exception.FactoryRegistry
import com.zalvodex.lib_api.network.response.handle
import com.zalvodex.lib_api.network.response.ResultData

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

import kotlinx.coroutines.CoroutineScope

class CommentRepository {
    /**
     * Retrofit 服务外包一层代理：对 suspend 方法，把最后一个参数的 Continuation 换成
     * FakeSuccessContinuationWrapper，以便按返回类型解析异常
     */
    private val netApi: RequestService = NetWorkManager.instance.let { manager ->
        val retrofitService = manager.retrofit.create(RequestService::class.java)
        // Retrofit's create() returns a JDK Proxy, so its InvocationHandler can be fetched here
        // and reused as the delegate after the arguments are adjusted.
        val retrofitHandler = Proxy.getInvocationHandler(retrofitService)
        Proxy.newProxyInstance(
            RequestService::class.java.classLoader,
            arrayOf<Class<*>>(RequestService::class.java),
            InvocationHandler { proxy, method, args ->
                method.takeIf { manager.isSuspendMethod(it) }
                    ?.let { manager.getSuspendReturnType(it) }
                    ?.let { FactoryRegistry.getThrowableResolver(it) }
                    ?.let { throwableResolver ->
                        @Suppress("UNCHECKED_CAST")
                        val continuation = (args.last() as Continuation<Any>).intercepted()
                        manager.updateAt(
                            args,
                            args.lastIndex,
                            NetWorkManager.FakeSuccessContinuationWrapper(continuation, throwableResolver)
                        )
                    }
                // Runs for every method, not only suspend ones; if the method is not suspend or no
                // resolver exists for its return type, the chain yields null and args reach
                // Retrofit unchanged.
                retrofitHandler.invoke(proxy, method, args)
            }
        ) as RequestService
    }

    suspend fun requestFindByIdComment(id: String): ResultData<CommentBean?> {
        // Suspends until the request finishes and converts the response with handle(), so no
        // LiveData or scope is involved.
        return netApi.findByIdCommentInfo(id).handle()
    }


    // 一级评论列表
    fun getParentComment(scope: CoroutineScope, body: ListBody): LiveData<ResultData<PageBean<CommentBean>?>> {
        // The request is tied to the given scope, so cancelling that scope also cancels this call.
        return scope.requestLiveData {
            api{
                netApi.getParentComment(body)
            }
        }
    }

    /**
     * Like requestFindByIdComment, this suspends and returns the handled result instead of a
     * LiveData.
     */
    suspend fun deleteComment( body: DeleteCommentBody): ResultData<Any?> {
        return netApi.deleteComment(body).handle()
    }

    fun requestCommentLike(scope: CoroutineScope, isLike: Boolean, body: CommentLikeBody):LiveData<ResultData<Any?>>{
        return scope.requestLiveData {
            api{
                // When isLike is true the whole body is sent; otherwise only body.contentId is
                // used to cancel the like.
                if (isLike)netApi.commentLike(body)
                else netApi.cancelCommentLike(body.contentId)
            }
        }
    }
    fun sendCommentContent(scope: CoroutineScope, body: CommentBody): LiveData<ResultData<CommentBean>> {
        return scope.requestLiveData {
            api{
                netApi.sendComment(body)
            }
        }
    }
    fun sensitiveCheck(scope: CoroutineScope, body: SensitiveBody): LiveData<ResultData<SensitiveBean?>> {
        return scope.requestLiveData {
            api{
                netApi.sensitive(body)
            }
        }
    }
}
