/*
 * Checks text against the sensitive-word service via a RequestService proxy routed through
 * SensitiveRepositoryInvocationHandler and then Retrofit's handler.
 */
package com.galbenor.module_home.page.request.repository

import com.galbenor.module_home.page.pojo.SensitiveBean
import com.galbenor.module_home.page.request.body.SensitiveBody
import com.galbenor.module_home.page.request.service.RequestService
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ResponseBean
import java.lang.reflect.Proxy

class SensitiveRepository {

    /**
     * Retrofit's create returns a JDK proxy; taking its handler out lets the custom handler run
     * first on every call.
     */
    private val netApi: RequestService = with(NetWorkManager.getInstance()) {
        // 使用Proxy创建动态代理实例
        Proxy.newProxyInstance(
            RequestService::class.java.classLoader,
            arrayOf(RequestService::class.java),
            SensitiveRepositoryInvocationHandler(this, Proxy.getInvocationHandler(retrofit.create(RequestService::class.java)))
        ) as RequestService
    }

    /**
     * 敏感词校验
     */
    suspend fun sensitive(body: SensitiveBody): ResponseBean<SensitiveBean> {
        // The ResponseBean comes back without handle(), so the caller must unpack the
        // SensitiveBean itself.
        return netApi.sensitive(body)
    }

}
