/*
 * Performs the same continuation wrapping as MeServiceInvocationHandler, for VipService. Suspend
 * calls whose return type has a registered ThrowableResolver get their last argument replaced by a
 * FakeSuccessContinuationWrapper. All calls then go to Retrofit's handler.
 */
package com.galbenor.module_me.repository

import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.FactoryRegistry
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

class VipServiceInvocationHandler(
    private val manager: NetWorkManager,
    private val retrofitHandler: InvocationHandler
) : InvocationHandler {

    override fun invoke(proxy: Any?, method: Method, args: Array<Any?>?): Any? {
        method.takeIf { manager.isSuspendMethod(it) }?.also {
            // return@also leaves only the also block, so a null return type skips wrapping but
            // still reaches Retrofit.
            val returnType =
                manager.getSuspendReturnType(it)
                    ?: return@also
            // Only return types with a registered resolver get a wrapped continuation
            val resolver = FactoryRegistry.getThrowableResolver(returnType)
            if (resolver != null) {
                // The continuation is always the last argument of a suspend method, so args cannot
                // be null here.
                val lastIndex = args!!.lastIndex
                manager.updateAt(
                    args, lastIndex, NetWorkManager.FakeSuccessContinuationWrapper(
                        (args.last() as Continuation<Any>).intercepted(), resolver
                    )
                )
            }
        }
        return retrofitHandler.invoke(proxy, method, args)
    }

}
