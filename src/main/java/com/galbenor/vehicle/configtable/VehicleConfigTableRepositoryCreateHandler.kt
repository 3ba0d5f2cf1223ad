/*
 * Sits between the service proxy and Retrofit's handler. For a suspend method whose return type
 * has a registered throwable resolver, it builds a NetWorkManager wrapper from the intercepted
 * trailing continuation and that resolver, and gives it to updateAt at the continuation's index.
 * All calls then go on to Retrofit's handler with the same args.
 */
package com.galbenor.vehicle.configtable

import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.FactoryRegistry
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

class VehicleConfigTableRepositoryCreateHandler(private val manager: NetWorkManager,private val retrofitHandler: InvocationHandler): InvocationHandler{
    override fun invoke(proxy: Any, method: Method, args: Array<out Any>?): Any? {
        if (manager.isSuspendMethod(method)){
            val suspendReturnType = manager.getSuspendReturnType(method)
            if (suspendReturnType != null) {
                val throwableResolver = FactoryRegistry.getThrowableResolver(suspendReturnType)
                if (throwableResolver != null) {
                    // The !! depends on a suspend call always carrying at least its continuation
                    // argument.
                    val lastIndex = args!!.lastIndex

                    val continuation = (args.last() as Continuation<Any>).intercepted()//这里的 args 最后一个位置的是 Continuation
                    manager.updateAt(args, lastIndex, NetWorkManager.FakeSuccessContinuationWrapper(continuation, throwableResolver))
                }
            }

        }
        // Forwards the same args array that updateAt was given, whether or not a wrapper was set.
        return retrofitHandler.invoke(proxy, method, args)
    }
}
