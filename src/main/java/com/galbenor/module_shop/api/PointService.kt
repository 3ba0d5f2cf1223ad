package com.galbenor.module_shop.api

import com.galbenor.module_shop.api.body.PointDetailBody
import com.galbenor.module_shop.bean.AvailablePointDetailBean
import com.galbenor.module_shop.bean.MissionCenterBean
import com.galbenor.module_shop.bean.PointCountBean
import com.galbenor.module_shop.bean.PointDescBean
import com.zalvodex.lib_api.bean.PageBean
import com.zalvodex.lib_api.network.response.ResponseBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * 积分
 */
interface PointService {

    /**
     * 积分总数
     */
    @GET("system/v1/customers/v1/app/total-integral")
    suspend fun getPointTotal(): ResponseBean<PointCountBean>

    /**
     * 获取积分任务
     */
    @GET("system/v1/integral-task/v1/app/list")
    suspend fun getMission(): ResponseBean<List<MissionCenterBean>>

    /**
     * 领取奖励
     */
    @PUT("system/v1/integral-task/v1/receive/{id}")
    suspend fun receiveMission(@Path("id") id: String): ResponseBean<MissionResult>

    /**
     * 获取积分规则
     */
    @GET("vehicle/v1/unified-content-configures/v1/integral-rule")
    suspend fun getPointDesc(): ResponseBean<PointDescBean>

    /**
     * 积分明细
     */
    @POST("system/v1/integral-record/v1/app/page")
    suspend fun getAvailablePointDetail(@Body body: PointDetailBody): ResponseBean<PageBean<AvailablePointDetailBean>>
}
