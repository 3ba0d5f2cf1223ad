/*
 * Exposes three comment network calls as suspend functions that return ResponseBean results. Each
 * call builds or passes on its request body and delegates to a CommentService instance. That
 * instance is a JDK dynamic proxy stacked on the Retrofit-generated proxy. Every call first runs
 * through the outer handler, which may replace the trailing continuation argument, and is then
 * forwarded to Retrofit's own handler.
 */
package com.galbenor.module_shop.api.repository

import com.galbenor.module_service.bean.shop.CommentBean
import com.galbenor.module_shop.api.CommentService
import com.galbenor.module_shop.api.body.AddCommentBody
import com.galbenor.module_shop.api.body.CommentDetailBody
import com.galbenor.module_shop.api.body.FollowCommentBody
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.FactoryRegistry
import com.zalvodex.lib_api.network.response.ResponseBean
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

class CommentRepository {
    private val netApi: CommentService = run {
        // Fetched once per repository instance, while the netApi initializer runs during
        // construction.
        val manager = NetWorkManager.getInstance()
        // Retrofit.create returns a JDK dynamic proxy, so Proxy.getInvocationHandler can pull out
        // its handler for the outer proxy to call directly.
        val retrofitHandler = Proxy.getInvocationHandler(manager.retrofit.create(CommentService::class.java))
        // For suspend methods with a throwable resolver, swap the continuation for a wrapping one before Retrofit runs
        Proxy.newProxyInstance(
            CommentService::class.java.classLoader,
            arrayOf(CommentService::class.java),
            InvocationHandler { proxy, method, args ->
                method.takeIf { manager.isSuspendMethod(it) }?.let { suspendMethod ->
                    manager.getSuspendReturnType(suspendMethod)?.let { returnType ->
                        FactoryRegistry.getThrowableResolver(returnType)?.let { throwableResolver ->
                            manager.updateAt(
                                args, args.lastIndex,
                                NetWorkManager.FakeSuccessContinuationWrapper(
                                    (args.last() as Continuation<Any>).intercepted(), throwableResolver
                                )
                            )
                        }
                    }
                }
                // Every call reaches this line. If the method is not suspend, has no resolvable
                // return type or has no registered resolver, args pass on untouched. Suspend
                // methods always carry a compiler-added Continuation as their last argument, so
                // args.last() is safe on that path. Retrofit receives the same args array that
                // updateAt was given.
                retrofitHandler.invoke(proxy, method, args)
            }
        ) as CommentService
    }
    /**
     * Only this request wraps a bare value, the order id, into CommentDetailBody; the other two
     * requests forward their body as given.
     */
    suspend fun requestCommentDetail(orderId: String):ResponseBean<CommentBean>{
        return netApi.getCommentDetail(CommentDetailBody(orderId))
    }
    suspend fun requestAddComment(body: AddCommentBody):ResponseBean<Any>{
        return netApi.addComment(body)
    }
    suspend fun requestAgainComment(body: FollowCommentBody):ResponseBean<Any>{
        return netApi.againComment(body)
    }
}
