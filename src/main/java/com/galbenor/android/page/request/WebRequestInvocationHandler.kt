/*
 * Wraps Retrofit's proxy handler for RequestService calls made from WebRepository. When a suspend
 * method's return type maps to a registered throwable resolver, the last argument is replaced by a
 * FakeSuccessContinuationWrapper around the intercepted continuation.
 */
package com.galbenor.android.page.request

import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.FactoryRegistry
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

internal class WebRequestInvocationHandler(
    private val netWorkManager: NetWorkManager,
    private val retrofitHandler: InvocationHandler
) : InvocationHandler {

    /**
     * Non-suspend methods, or return types without a resolver, leave args as they are. For suspend
     * methods the continuation is always the last argument, which is why last and lastIndex are
     * used.
     */
    override fun invoke(proxy: Any, method: Method, args: Array<Any?>?): Any? {
        // 获取是否是挂起函数
        method.takeIf { netWorkManager.isSuspendMethod(it) }?.let {
            // 获取挂起函数返回值类型
            netWorkManager.getSuspendReturnType(it)
        }?.let {
            // 从FactoryRegistry里，通过获取的挂起函数的返回值类型，获取内部的对ThrowableResolver集合的对应关系
            FactoryRegistry.getThrowableResolver(it)
        }?.let { throwResolver ->
            val suspendArgs = args!!
            // 获取最后一个参数
            suspendArgs.last()
                // 因为目标函数都是suspend修饰的函数，所以最后一个参数一定是Continuation类型，所以强转成
                // Continuation<Any>类型也是没问题的
                .let { it as Continuation<Any> }
                // 获取当前逻辑线程的协程
                .intercepted()
                // 进行装饰，最终主要是为了获取resolver对象，用于异常的转换
                .let { NetWorkManager.FakeSuccessContinuationWrapper(it, throwResolver) }
                // 这是替换原参数的最后一个参数
                .let { netWorkManager.updateAt(suspendArgs, suspendArgs.lastIndex, it) }
        }
        // The original args array is handed to Retrofit, so the new continuation takes effect only
        // if updateAt wrote it into that array.
        return retrofitHandler.invoke(proxy, method, args)
    }
}
