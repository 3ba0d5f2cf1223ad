/*
 * Sends the collection-status change for a piece of content through the BaseRepository request
 * pipeline. Its RequestService is a second dynamic proxy over Retrofit's own handler. For suspend
 * methods with a throwable resolver registered for their return type, the proxy swaps the trailing
 * continuation for a NetWorkManager.FakeSuccessContinuationWrapper before delegating to Retrofit.
 */
package com.galbenor.module_home.page.request.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.galbenor.module_home.page.request.body.ContentBody
import com.galbenor.module_home.page.request.service.RequestService
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.FactoryRegistry
import com.zalvodex.lib_api.network.response.ResultData
import com.zalvodex.lib_common.mvvm.repository.BaseRepository
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

class CollectionRepository(viewModel : ViewModel) : BaseRepository<Any>(viewModel) {
    private val netApi = NetWorkManager.instance.run {
        // Only the InvocationHandler of Retrofit's generated proxy is kept, and the outer proxy
        // hands every call to it.
        val handler = Proxy.getInvocationHandler(retrofit.create(RequestService::class.java))
        Proxy.newProxyInstance(
            RequestService::class.java.classLoader,
            arrayOf(RequestService::class.java),
            object : InvocationHandler {
                override fun invoke(proxy: Any?, method: Method?, args: Array<Any?>?): Any? {
                    // Suspend calls with a registered throwable resolver get their continuation wrapped before Retrofit handles them
                    if (method?.isSuspendMethod == true) {
                        method.getSuspendReturnType()?.let {
                            FactoryRegistry.getThrowableResolver(it)?.run {
                                args!!.let {
                                    // args is non-null here because a suspend method always gets
                                    // its continuation as the last JVM argument.
                                    it.updateAt(it.lastIndex, NetWorkManager.FakeSuccessContinuationWrapper((it.last() as Continuation<Any>).intercepted(), this))
                                }
                            }
                        }
                    }
                    return handler.invoke(proxy, method, args)
                }
            }) as RequestService
    }

    override fun sendRequest(params: Map<String, Any>?): LiveData<ResultData<Any>> {
        // Callers must put a ContentBody under the "body" key; a null map, a missing key or a
        // value of another type makes this cast throw.
        return request { netApi.collectionStatusChange(params?.get("body") as ContentBody) }
    }
}
