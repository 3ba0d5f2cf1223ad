/*
 * Sits between the RequestService proxy made in PublishRepository and Retrofit's original handler,
 * so every request passes here first; only suspend calls with a ThrowableResolver for their return
 * type are altered.
 */
package com.galbenor.module_home.page.request.repository

import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.FactoryRegistry
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class PublishRepositoryInvocationHandler(
    private val manager: NetWorkManager,
    private val retrofitHandler: InvocationHandler
) : InvocationHandler {

    override fun invoke(proxy: Any?, method: Method?, args: Array<out Any?>?): Any? {
        // 处理suspend方法: 返回类型注册了ThrowableResolver时, 用FakeSuccessContinuationWrapper替换最后一个参数continuation
        method?.takeIf { manager.isSuspendMethod(it) }?.let {
            val suspendReturnType = manager.getSuspendReturnType(it)
            // A null return type, or no resolver registered for it, ends the chain and leaves args
            // unchanged.
            val throwableResolver = suspendReturnType?.let { FactoryRegistry.getThrowableResolver(it) }
            // A suspend method's compiled form takes its Continuation last, so args is non-null
            // here; intercepted() lets the wrapper resume on the coroutine's dispatcher.
            throwableResolver?.let { resolver ->
                manager.updateAt(args!!,
                    args.lastIndex,
                    NetWorkManager.FakeSuccessContinuationWrapper((args.last() as Continuation<Any>).intercepted(), resolver)
                )
            }
        }

        // updateAt was given this same args array, so Retrofit sees whatever it wrote there.
        return retrofitHandler.invoke(proxy, method, args)
    }
}
