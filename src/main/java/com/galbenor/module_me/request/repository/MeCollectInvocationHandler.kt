/*
 * Intercepts calls on the MeRequstService proxy built by MeCollectRepository before they reach
 * Retrofit's handler. When the method is suspend and FactoryRegistry has a resolver for its return
 * type, the last argument, the continuation, is intercepted and wrapped in
 * FakeSuccessContinuationWrapper along with that resolver. manager.updateAt is given that wrapper
 * for the last index of args. The call then always goes on to retrofitHandler.
 */
package com.galbenor.module_me.request.repository

import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.FactoryRegistry

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

class MeCollectInvocationHandler(
    private val manager: NetWorkManager,
    private val retrofitHandler: InvocationHandler
) : InvocationHandler {

    override fun invoke(proxy: Any, method: Method, args: Array<Any?>?): Any? {

        val suspendMethod: Method? = method.takeIf(manager::isSuspendMethod)
        suspendMethod?.let {
            manager.getSuspendReturnType(it)?.let { returnType ->
                // 通过返回值类型，获取对应的异常解析器
                val providerThrowableResolver = FactoryRegistry.getThrowableResolver(returnType)
                providerThrowableResolver?.let {

                    val realArgs = args!!.asSequence().toMutableList()

                    // intercepted() takes the continuation through its context's interceptor, such
                    // as a dispatcher, before it is wrapped.
                    val originContinuation = realArgs.last() as Continuation<Any>
                    val wrapperContinuation = NetWorkManager.FakeSuccessContinuationWrapper(
                        originContinuation.intercepted(),
                        providerThrowableResolver
                    )
                    manager.updateAt(
                        args,
                        realArgs.lastIndex,
                        wrapperContinuation
                    )
                }
            }
        }
        return retrofitHandler.invoke(proxy, method, args)
    }

}
