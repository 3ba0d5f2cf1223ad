/*
 * Invocation handler that sits in front of Retrofit's handler. For a suspend method whose return
 * type has a throwable resolver in FactoryRegistry, it replaces the trailing Continuation argument
 * with a FakeSuccessContinuationWrapper around the intercepted original. It then always delegates
 * to Retrofit's handler with the args, which may have been updated. Any other call passes through
 * untouched.
 */
package com.galbenor.module_order.order.after

import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.FactoryRegistry
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

/**
 * 挂起方法若有对应的异常解析器，则包装其 Continuation 后再交给 Retrofit 处理
 */
internal class AfterOrderServiceHandler(
    private val manager: NetWorkManager,
    private val retrofitHandler: InvocationHandler
) : InvocationHandler {

    @Throws(Throwable::class)
    override fun invoke(proxy: Any, method: Method, args: Array<Any?>?): Any? {
        manager.isSuspendMethod(method)
            .takeIf { it }
            ?.run {
                manager.getSuspendReturnType(method)
                    ?.apply {
                        FactoryRegistry.getThrowableResolver(this)?.let {
                            // A Kotlin suspend function takes its Continuation as the last
                            // parameter, so lastIndex finds it, and args is non-null for such
                            // methods.
                            val index: Int = args!!.lastIndex
                            // intercepted() returns the continuation wrapped by the coroutine's
                            // dispatcher, so the wrapper resumes through that dispatcher.
                            val realCallback = (args[index] as Continuation<Any>).intercepted()
                            manager.updateAt(
                                args,
                                index,
                                NetWorkManager.FakeSuccessContinuationWrapper(realCallback, it)
                            )
                        }
                    }
            }

        return retrofitHandler.invoke(proxy, method, args)
    }

}
