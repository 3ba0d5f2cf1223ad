/*
 * Invocation handler that sits in front of Retrofit's own handler for ServerRequstService. For a
 * suspend method whose success type has a registered ThrowableResolver, it replaces the caller's
 * continuation in the argument array with a FakeSuccessContinuationWrapper. It then forwards the
 * call. Non-suspend methods and methods with no matching resolver are forwarded with their
 * arguments unchanged.
 */
package com.galbenor.module_serve.mvvm.repository

import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.FactoryRegistry
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

class ServerRepositoryInvocationHandler(
    private val manager: NetWorkManager,
    private val retrofitHandler: InvocationHandler
) :
    InvocationHandler {
    /**
     * Runs on every call made through the proxy, before Retrofit sees the arguments.
     */
    override fun invoke(proxy: Any?, method: Method, args: Array<Any?>?): Any? {
        if (manager.isSuspendMethod(method)) {
            // 获取suspend函数类型为[Success]的真实类型
            val realSuccessType = manager.getSuspendReturnType(method)
            if (realSuccessType != null) {
                // 用realSuccessType匹配ThrowableResolver
                val throwableResolver = FactoryRegistry.getThrowableResolver(realSuccessType)
                // 如果在已注册的ThrowableResolver里找到根据Success类型匹配的ThrowableResolver，则更换suspend函数回调
                if (throwableResolver != null) {
                    // step1: 获取Continuation
                    val continuationIndex = args!!.lastIndex
                    // A compiled suspend function receives its continuation as the last argument,
                    // which is why lastIndex is used. intercepted() returns the dispatcher-bound
                    // continuation, so resuming through the wrapper still goes through the
                    // caller's dispatcher.
                    val continuation =
                        args[continuationIndex] as Continuation<Any>

                    // step2: create FakeSuccessContinuationWrapper
                    val fakeSuccContinuationWrapper =
                        NetWorkManager.FakeSuccessContinuationWrapper(
                            continuation.intercepted(), throwableResolver
                        )
                    // step3: update Continuation
                    manager.updateAt(args, continuationIndex, fakeSuccContinuationWrapper)
                }
            }
        }

        // Called on every path, so the request is always built and sent by Retrofit. It receives
        // the same args array that was passed to updateAt.
        return retrofitHandler.invoke(proxy, method, args)
    }

}
