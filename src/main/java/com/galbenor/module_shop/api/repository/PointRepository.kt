/*
 * Exposes the points and mission-center calls of PointService as suspend functions over one proxy
 * built from the shared NetWorkManager's Retrofit instance. Each call passes through
 * PointRepositoryCreateHandler, which may attach the throwable resolver registered for the call's
 * return type. The call then reaches Retrofit's handler, and the ResponseBean comes back
 * unchanged.
 */
package com.galbenor.module_shop.api.repository

import com.galbenor.module_shop.api.MissionResult
import com.galbenor.module_shop.api.PointService
import com.galbenor.module_shop.api.body.PointDetailBody
import com.galbenor.module_shop.bean.AvailablePointDetailBean
import com.galbenor.module_shop.bean.MissionCenterBean
import com.galbenor.module_shop.bean.PointCountBean
import com.galbenor.module_shop.bean.PointDescBean
import com.zalvodex.lib_api.bean.PageBean
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ResponseBean

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

class PointRepository {
    // Retrofit proxy wrapped so that suspend calls get the registered throwable resolver attached
    private val netApi: PointService = NetWorkManager.instance.let { manager ->
        val retrofitHandler: InvocationHandler =
            Proxy.getInvocationHandler(manager.retrofit.create(PointService::class.java))
        // Only PointService is implemented by this proxy, and Retrofit's handler is reused as the
        // target, so request building stays with Retrofit.
        Proxy.newProxyInstance(
            PointService::class.java.classLoader,
            arrayOf<Class<*>>(PointService::class.java),
            PointRepositoryCreateHandler(manager, retrofitHandler)
        ) as PointService
    }

    /**
     * The body is passed through unchanged, and the result is one page of available-point details.
     */
    suspend fun requestAvailablePointDetail(body:PointDetailBody): ResponseBean<PageBean<AvailablePointDetailBean>> =
        netApi.getAvailablePointDetail(body)

    suspend fun requestPointDesc(): ResponseBean<PointDescBean> =
        netApi.getPointDesc()

    suspend fun requestPointTotal(): ResponseBean<PointCountBean> =
        netApi.getPointTotal()

    suspend fun requestMission(): ResponseBean<List<MissionCenterBean>> =
        netApi.getMission()

    /**
     * The mission id goes straight to receiveMission, with no checks here.
     */
    suspend fun requestReceiveMission(id:String): ResponseBean<MissionResult> =
        netApi.receiveMission(id)
}
