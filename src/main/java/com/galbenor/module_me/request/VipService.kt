/*
 * Declares the Retrofit endpoints for membership equities, growth records and levels, each a
 * suspend function run from a coroutine. EquityBody drives both the equity-item and the level
 * queries, while getGrowthList pages through growth records with a Page body.
 */
package com.galbenor.module_me.request

import com.galbenor.module_me.bean.EquitiesDetailBean
import com.galbenor.module_me.bean.EquityBean
import com.galbenor.module_me.bean.GrowthBean
import com.galbenor.module_me.bean.VipBean
import com.galbenor.module_me.bean.VipUpdateRule
import com.galbenor.module_service.body.Page
import com.zalvodex.lib_api.bean.PageBean
import com.zalvodex.lib_api.network.response.ResponseBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The same equity id in the URL path both reads an equity's details and claims it. The
 * upgrade-rule path starts with a slash, so it resolves from the host root instead of the base URL
 * path.
 */
interface VipService {

    /**
     * 查询会员权益项
     */
    @POST("system/equities/user")
    suspend fun getVipEquity(
        @Body body: EquityBody
    ): ResponseBean<List<EquityBean>>

    /**
     * 权益详情
     */
    @GET("system/equities/{id}")
    suspend fun getEquitiesDetail(@Path("id") id: String): ResponseBean<EquitiesDetailBean>

    /**
     * 领取权益
     */
    @POST("system/equities/user/get/{id}")
    suspend fun receiveEquities(@Path("id") id: String): ResponseBean<Any>

    /**
     * 成长值明细列表
     */
    @POST("system/growth/user/list")
    suspend fun getGrowthList(@Body body: Page): ResponseBean<PageBean<GrowthBean>>

    /**
     * 查询会员等级
     */
    @POST("system/level/byUser")
    suspend fun getVipLevel(
        @Body body: EquityBody
    ): ResponseBean<VipBean>

    /**
     * 查询会员升级规则
     */
    @GET("/app/vehicle/v1/unified-content-configures/v1/growth-value-rule")
    suspend fun getUpdateRule(): ResponseBean<VipUpdateRule>
}
