/*
 * Joins a hall by sending a HallBody through a RequestService proxy whose calls pass through
 * HallRepositoryHandler before Retrofit. The handler may replace the coroutine continuation with a
 * resolver-backed wrapper, and the reply is then turned into a nullable ResultData by handle().
 */
package com.galbenor.module_home.page.request.repository

import com.galbenor.module_home.page.pojo.HallBean
import com.galbenor.module_home.page.request.body.HallBody
import com.galbenor.module_home.page.request.service.RequestService
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ResultData
import com.zalvodex.lib_api.network.response.handle
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

class HallRepository {

    // Retrofit 代理再包一层，挂起方法的 Continuation 会被替换为错误解析包装
    private val netApi: RequestService = NetWorkManager.getInstance().let { manager ->
        val retrofitHandler: InvocationHandler =
            Proxy.getInvocationHandler(manager.retrofit.create(RequestService::class.java))
        Proxy.newProxyInstance(
            RequestService::class.java.classLoader,
            arrayOf(RequestService::class.java),
            HallRepositoryHandler(manager, retrofitHandler)
        ) as RequestService
    }

    //加入大厅
    suspend fun joinHall(body: HallBody): ResultData<HallBean>? {
        // The HallBody is sent as given, without being copied or checked here.
        return netApi.applyHall(body).handle()
    }


}
