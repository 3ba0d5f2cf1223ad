/*
 * Fetches activity data from RequestService through a proxy that sends each call through
 * ActionInvocationHandler first and then through Retrofit's own handler. Two methods pass the
 * response through handle() to get a ResultData. requestActionById returns the raw ResponseBean.
 */
package com.galbenor.module_home.page.request.repository

import com.galbenor.module_home.page.pojo.ActionBean
import com.galbenor.module_home.page.pojo.SignUpUser
import com.galbenor.module_home.page.request.body.IDBody
import com.galbenor.module_home.page.request.service.RequestService
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ResponseBean
import com.zalvodex.lib_api.network.response.ResultData
import com.zalvodex.lib_api.network.response.handle
import java.lang.reflect.Proxy

/**
 * 功能：活动接口模型
 */

class ActionRepository {

    /**
     * Proxy.getInvocationHandler pulls the handler out of Retrofit's generated service so it can
     * be chained behind ActionInvocationHandler. The proxy is built once, when the repository is
     * constructed.
     */
    private val netApi = NetWorkManager.getInstance().let { manager ->
        Proxy.newProxyInstance(
            RequestService::class.java.classLoader,
            arrayOf(RequestService::class.java),
            ActionInvocationHandler(
                manager,
                Proxy.getInvocationHandler(
                    manager.retrofit.create(
                        RequestService::class.java
                    )
                )
            )
        ) as RequestService
    }

    /**
     * 请求活动详情数据
     */
    suspend fun requestActionDetail(id: String): ResultData<ActionBean> {
        return netApi.getActionDetail(id).handle()
    }

    /**
     * 请求参与活动的用户列表
     */
    suspend fun requestActionUsers(id: String): ResultData<List<SignUpUser>> {
        return netApi.getActionUser(id).handle()
    }

    /**
     * 请求活动详情
     */
    suspend fun requestActionById(id: String): ResponseBean<ActionBean> {
        // The id is wrapped in an IDBody here, not passed as a plain string like the two calls
        // above.
        return netApi.requestActionById(IDBody(id))
    }
}
