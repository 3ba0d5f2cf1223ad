/*
 * Provides the question-detail network calls, all routed through a dynamic proxy around the
 * Retrofit-generated RequestService. For suspend methods whose return type has a registered
 * throwable resolver, the proxy swaps the trailing continuation argument before delegating to
 * Retrofit's own handler. The detail call returns the raw ResponseBean, while the list, adopt,
 * answer, sensitive and like calls are launched in a caller-supplied CoroutineScope through
 * requestLiveData.
 */
package com.galbenor.module_home.page.request.repository

import androidx.lifecycle.LiveData
import com.galbenor.module_home.page.pojo.AnswerItemBean
import com.galbenor.module_home.page.pojo.AskDetailBean
import com.galbenor.module_home.page.pojo.SensitiveBean
import com.galbenor.module_home.page.request.body.AdoptBody
import com.galbenor.module_home.page.request.body.AnswerBody
import com.galbenor.module_home.page.request.body.AskDetailBody
import com.galbenor.module_home.page.request.body.LikeBody
import com.galbenor.module_home.page.request.body.ListBody
import com.galbenor.module_home.page.request.body.SensitiveBody
import com.galbenor.module_home.page.request.service.RequestService
import com.zalvodex.lib_api.bean.PageBean
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.coroutines.requestLiveData
import com.zalvodex.lib_api.network.exception.FactoryRegistry
import com.zalvodex.lib_api.network.response.ResponseBean
import com.zalvodex.lib_api.network.response.ResultData
import kotlinx.coroutines.CoroutineScope
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

/**
 * <pre>
 *     description   : 问答详情接口仓库
 * </pre>
 */
class AskDetailRepository {
    // Wraps the retrofit proxy so that suspend calls resume through a
    // FakeSuccessContinuationWrapper carrying the matching ThrowableResolver.
    private val netApi: RequestService = NetWorkManager.getInstance().let { manager ->
        val retrofitProxy = manager.retrofit.create(RequestService::class.java)
        // Retrofit's own handler is kept so the outer proxy can delegate every call to it after
        // adjusting the arguments.
        val retrofitHandler = Proxy.getInvocationHandler(retrofitProxy)
        Proxy.newProxyInstance(
            RequestService::class.java.classLoader,
            arrayOf(RequestService::class.java),
            InvocationHandler { proxy, method, args ->
                method.takeIf { manager.isSuspendMethod(it) }
                    ?.let { manager.getSuspendReturnType(it) }
                    ?.let { FactoryRegistry.getThrowableResolver(it) }
                    ?.let { throwableResolver ->
                        @Suppress("UNCHECKED_CAST")
                        val continuation = (args.last() as Continuation<Any>).intercepted()
                        // The continuation is the last argument of a suspend method, so only that
                        // slot is replaced. If the method is not suspend, has no suspend return
                        // type, or has no resolver, the chain yields null and args stay unchanged.
                        manager.updateAt(
                            args,
                            args.lastIndex,
                            NetWorkManager.FakeSuccessContinuationWrapper(continuation, throwableResolver)
                        )
                    }
                // Runs for every method, and only after any swap above, so Retrofit resumes the
                // wrapped continuation rather than the caller's.
                retrofitHandler.invoke(proxy, method, args)
            }
        ) as RequestService
    }

    /**
     * The result is returned as-is, without ResultData or LiveData wrapping.
     */
    suspend fun getAskDetail(id: String): ResponseBean<AskDetailBean> {
        return netApi.getAskDetail(AskDetailBody(id = id))
    }

    /**
     * The request runs in the given scope, and its outcome is delivered through the returned
     * LiveData.
     */
    fun getAnswerList(
        scope: CoroutineScope,
        body: ListBody,
    ): LiveData<ResultData<PageBean<AnswerItemBean>>> = scope.requestLiveData {
        api {
            netApi.getAnswerList(body)
        }
    }

    fun acceptAnswer(scope: CoroutineScope, body: AdoptBody): LiveData<ResultData<Any>> = scope.requestLiveData {
        api { netApi.acceptAnswer(body) }
    }

    fun answer(scope: CoroutineScope, body: AnswerBody): LiveData<ResultData<AnswerItemBean>> = scope.requestLiveData {
        api { netApi.answer(body) }
    }

    fun sensitive(scope: CoroutineScope, body: SensitiveBody): LiveData<ResultData<SensitiveBean>> = scope.requestLiveData {
        api { netApi.sensitive(body) }
    }

    /**
     * isLike selects the endpoint: true calls unLiked and false (the default) calls liked, so a
     * call with isLike = true sends body to unLiked.
     */
    fun likeAnswer(scope: CoroutineScope, body: LikeBody, isLike: Boolean = false): LiveData<ResultData<Any>> =
        if (isLike) scope.requestLiveData {
            api { netApi.unLiked(body) }
        } else scope.requestLiveData {
            api { netApi.liked(body) }
        }

}
