/*
 * Submits a report through a RequestService proxy whose calls pass
 * ReportRepositoryInvocationHandler before Retrofit's own handler, then converts the response into
 * ResultData with handle().
 */
package com.galbenor.module_home.page.request.repository

import com.galbenor.module_home.page.request.body.ReportBody
import com.galbenor.module_home.page.request.service.RequestService
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ResultData
import com.zalvodex.lib_api.network.response.handle
import java.lang.reflect.Proxy

class ReportRepository {

    /**
     * Created with each repository instance; Retrofit's create returns a JDK proxy, so its handler
     * can be taken out and wrapped.
     */
    private val netApi: RequestService = with(NetWorkManager.getInstance()) {
        // 使用Proxy创建动态代理实例
        Proxy.newProxyInstance(
            RequestService::class.java.classLoader,
            arrayOf(RequestService::class.java),
            ReportRepositoryInvocationHandler(this, Proxy.getInvocationHandler(retrofit.create(RequestService::class.java)))
        ) as RequestService
    }

    /**
     * 提交举报
     */
    suspend fun submitReport(body: ReportBody): ResultData<Any> {
        // handle() turns the ResponseBean into ResultData.
        return netApi.report(body).handle()
    }

}
