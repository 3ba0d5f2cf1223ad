/*
 * Builds a repository that loads a page of topic types and exposes it as LiveData through the base
 * repository. The network service is a JDK proxy layered over the Retrofit-generated service. For
 * suspend methods whose return type has a throwable resolver in FactoryRegistry, it swaps the
 * coroutine continuation for a wrapper before forwarding the call. sendRequest takes the request
 * body from the params map and runs the service call inside the base class's request block.
 */
package com.galbenor.module_home.page.request.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.galbenor.module_home.page.pojo.TopicTypeBean
import com.galbenor.module_home.page.request.body.ListBody
import com.galbenor.module_home.page.request.service.RequestService
import com.zalvodex.lib_api.bean.PageBean
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.FactoryRegistry
import com.zalvodex.lib_api.network.response.ResultData
import com.zalvodex.lib_common.mvvm.repository.BaseRepository
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

/**
 * @description:话题类型
 */
class TopicTypeRepository(viewModel: ViewModel) :
    BaseRepository<PageBean<TopicTypeBean>>(viewModel) {

    // Retrofit service behind a proxy that wraps the continuation of suspend calls
    // whose return type has a registered throwable resolver
    private val netApi: RequestService = NetWorkManager.getInstance().let { manager ->
        val retrofitService = manager.retrofit.create(RequestService::class.java)
        // The object from Retrofit's create is itself a JDK proxy, so its handler is pulled out to
        // receive every call once the continuation may have been replaced.
        val retrofitHandler = Proxy.getInvocationHandler(retrofitService)
        Proxy.newProxyInstance(
            RequestService::class.java.classLoader,
            arrayOf(RequestService::class.java),
            InvocationHandler { proxy, method, args ->
                method.takeIf { manager.isSuspendMethod(it) }?.let { suspendMethod ->
                    manager.getSuspendReturnType(suspendMethod)?.let { returnType ->
                        FactoryRegistry.getThrowableResolver(returnType)?.let { throwableResolver ->
                            @Suppress("UNCHECKED_CAST")
                            val continuation = (args.last() as Continuation<Any>).intercepted()
                            // A suspend method gets its Continuation as the last argument, so that
                            // slot is replaced in place; intercepted() binds the wrapped
                            // continuation to its interceptor.
                            manager.updateAt(
                                args, args.lastIndex,
                                NetWorkManager.FakeSuccessContinuationWrapper(continuation, throwableResolver)
                            )
                        }
                    }
                }
                // Calls that are not suspend, or that have no resolver, reach Retrofit with their
                // arguments unchanged.
                retrofitHandler.invoke(proxy, method, args)
            }
        ) as RequestService
    }

    /**
     * Precondition: params must map "page" to a ListBody; a null map or a missing key fails at the
     * cast.
     */
    override fun sendRequest(params: Map<String, Any>?): LiveData<ResultData<PageBean<TopicTypeBean>>> {

        // The suspend call goes to the base class's request, which produces the returned LiveData.
        return request {
             netApi.getTopicType(params?.get("page") as ListBody)
        }
    }


}
