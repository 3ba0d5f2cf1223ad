/*
 * Fetches the map auth data through a Retrofit RequestService wrapped in a second dynamic proxy.
 * Each call on the wrapper checks whether it is a suspend method with a return type that
 * FactoryRegistry has a throwable resolver for. If so, it puts a FakeSuccessContinuationWrapper
 * around the caller's continuation into the args. It then forwards the call to Retrofit's own
 * invocation handler. getCdtAuth calls through this wrapper and passes the response to handle.
 */
package com.galbenor.component_map.request

import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.FactoryRegistry
import com.zalvodex.lib_api.network.response.ResultData
import com.zalvodex.lib_api.network.response.handle
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

class CdtRepository {

    private val netApi: RequestService

    init {
        val manager = NetWorkManager.getInstance()
        // 3.创建网络请求实例对象
        val retrofitApi = manager.retrofit.create(RequestService::class.java)

        // 3.1 获取网络请求实例的调用处理器
        val retrofitProxy = Proxy.getInvocationHandler(retrofitApi)
        // 3.2 创建retrofitApi的代理对象
        val apiProxy = Proxy.newProxyInstance(
            RequestService::class.java.classLoader, arrayOf(RequestService::class.java)
        ) { proxy, method, args ->
            //只对挂起方法做处理
            if (manager.isSuspendMethod(method)) {
                // A Kotlin suspend method receives its Continuation as the last argument, which is
                // why args.last() is the one replaced.
                manager.getSuspendReturnType(method)?.let { returnItem ->
                    //通过工厂模式获取异常时的默认构造数据
                    FactoryRegistry.getThrowableResolver(returnItem)?.let {
                        //获取最后一个参数,并转换成Continuation<Any?>
                        val continuation = args.last() as Continuation<Any?>
                        //创建一个新的截拦器的Continuation对象，和一个异常解析器
                        manager.updateAt(args, args.lastIndex, NetWorkManager.FakeSuccessContinuationWrapper(continuation.intercepted(),it))
                    }
                }
            }
            retrofitProxy.invoke(proxy, method, args)
        } as RequestService
        netApi = apiProxy
    }

    suspend fun getCdtAuth(): ResultData<CdtBean> {
        val response = netApi.cdtAuth()
        return handle(response)
    }

}
