/*
 * Supplies repository lists to a view model through BaseRepository's request helper, calling
 * Service through a dynamic proxy that may swap the continuation argument of suspend calls before
 * Retrofit's own handler runs. Both sendRequest and getRepo build LiveData from getJsonSuspend.
 * readCache offers nothing, and saveCache only logs the list size.
 */
package com.galbenor.android.demo.request

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.galbenor.android.demo.Repo
import com.galbenor.android.demo.Service
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.FactoryRegistry
import com.zalvodex.lib_api.network.response.ResultData
import com.zalvodex.lib_common.mvvm.repository.BaseRepository
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

class NetRepository(viewModel: ViewModel) : BaseRepository<List<Repo>>(viewModel) {
    private val TAG = "NetRepository"

    // Retrofit service wrapped in a proxy: for suspend calls with a registered
    // ThrowableResolver, the continuation is replaced so failures are resolved into a result.
    private val netApi: Service = NetWorkManager.instance.let { manager ->
        val retrofitService = manager.retrofit.create(Service::class.java)
        // Retrofit's own handler is kept so the outer proxy can delegate to it once it has handled
        // the args.
        val retrofitHandler = Proxy.getInvocationHandler(retrofitService)
        Proxy.newProxyInstance(
            Service::class.java.classLoader,
            arrayOf(Service::class.java),
            InvocationHandler { proxy, method, args ->
                method.takeIf { manager.isSuspendMethod(it) }
                    ?.let { manager.getSuspendReturnType(it) }
                    ?.let { FactoryRegistry.getThrowableResolver(it) }
                    ?.let { resolver ->
                        val lastIndex = args.lastIndex
                        @Suppress("UNCHECKED_CAST")
                        val continuation = (args.last() as Continuation<Any>).intercepted()
                        // Hands updateAt the args array, the continuation's index and a wrapper
                        // pairing the continuation with the resolver, before args reach Retrofit.
                        manager.updateAt(
                            args,
                            lastIndex,
                            NetWorkManager.FakeSuccessContinuationWrapper(continuation, resolver)
                        )
                    }
                // Every call reaches Retrofit's handler. If the method is not suspend, has no
                // suspend return type, or has no registered resolver, the chain yields null and
                // args pass unchanged.
                retrofitHandler.invoke(proxy, method, args)
            }
        ) as Service
    }

    override fun readCache(): LiveData<List<Repo>>? {
        // Null means no cached LiveData is offered before the request.
        return null
    }

    override fun saveCache(bean: List<Repo>) {
        Log.e(TAG, "saveCache: ${bean.size}")
    }

    override fun sendRequest(params: Map<String, Any>?): LiveData<ResultData<List<Repo>>>? {
        // Only a non-null "name" entry starts a request, its value passed through toString. A null
        // map or missing key returns null.
        params?.get("name")?.let {
            return request { netApi.getJsonSuspend(it.toString()) }
        }
        return null
    }

    /**
     * Makes the same suspend call as sendRequest, but takes the name directly and always returns
     * LiveData.
     */
    fun getRepo(name: String): LiveData<ResultData<List<Repo>>> = request { netApi.getJsonSuspend(name) }
}
