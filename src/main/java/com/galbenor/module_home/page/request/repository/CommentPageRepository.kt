/*
 * Loads a page of comments for a piece of content as LiveData through BaseRepository, typed as
 * PageBean<CommentBean>. The RequestService it calls is Retrofit's handler behind an extra dynamic
 * proxy. Suspend methods whose return type has a throwable resolver in FactoryRegistry get their
 * continuation wrapped, together with that resolver, in
 * NetWorkManager.FakeSuccessContinuationWrapper, and every call is then passed on to Retrofit.
 */
package com.galbenor.module_home.page.request.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.galbenor.module_home.page.pojo.CommentBean
import com.galbenor.module_home.page.request.body.ListBody
import com.galbenor.module_home.page.request.service.RequestService
import com.zalvodex.lib_api.bean.PageBean
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.FactoryRegistry
import com.zalvodex.lib_api.network.response.ResultData
import com.zalvodex.lib_common.mvvm.repository.BaseRepository
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

class CommentPageRepository(viewModel : ViewModel) : BaseRepository<PageBean<CommentBean>>(viewModel) {
    private val netApi = NetWorkManager.instance.run {
        val handler = Proxy.getInvocationHandler(retrofit.create(RequestService::class.java))
        Proxy.newProxyInstance(
            RequestService::class.java.classLoader,
            arrayOf(RequestService::class.java),
            object : InvocationHandler {
                override fun invoke(proxy: Any?, method: Method?, args: Array<Any?>?): Any? {
                    // Suspend calls with a registered throwable resolver get their continuation wrapped before Retrofit handles them
                    if (method?.isSuspendMethod == true) {
                        // The lookup is keyed by the suspend method's return type, so methods
                        // returning the same type share one resolver and are wrapped alike.
                        method.getSuspendReturnType()?.let {
                            FactoryRegistry.getThrowableResolver(it)?.run {
                                args!!.let {
                                    it.updateAt(it.lastIndex, NetWorkManager.FakeSuccessContinuationWrapper((it.last() as Continuation<Any>).intercepted(), this))
                                }
                            }
                        }
                    }
                    return handler.invoke(proxy, method, args)
                }
            }) as RequestService
    }

    /**
     * params must map "body" to a ListBody; a null map, a missing key or a value of another type
     * makes the cast throw.
     */
    override fun sendRequest(params: Map<String, Any>?): LiveData<ResultData<PageBean<CommentBean>>> {
        return request {
            netApi.getContentComment(params?.get("body") as ListBody)
        }
    }
}
