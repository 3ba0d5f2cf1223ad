/*
 * Retrofit interface for the serve module's HTTP calls. Every method is a suspend function
 * returning a ResponseBean, and the paths are relative to the base URL of whatever Retrofit
 * instance creates it. ServerRepository does not call a plain Retrofit implementation; it wraps it
 * in a proxy that can swap the continuation before Retrofit handles each call.
 */
package com.galbenor.module_serve.mvvm

import cn.zalvodex.api.vehicle.response.HomeMainContentResponse
import com.galbenor.module_serve.bean.request.NearSpaceBody
import com.galbenor.module_serve.bean.request.WeatherBody
import com.galbenor.module_serve.bean.response.BotAd
import com.galbenor.module_serve.bean.response.NearSpaceResponse
import com.galbenor.module_serve.bean.response.Weather
import com.galbenor.module_serve.pojo.RescuePhone
import com.zalvodex.lib_api.network.response.ResponseBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ServerRequstService {
    /**
     * The three nearby-search endpoints share NearSpaceBody and NearSpaceResponse, so one request
     * body can be reused across them.
     */
    @POST("cpsp/v1/amap/v1/around/food")
    suspend fun getNearFoods(@Body body: NearSpaceBody): ResponseBean<NearSpaceResponse>

    @POST("cpsp/v1/amap/v1/around/scenic-spot")
    suspend fun getNearScenic(@Body body: NearSpaceBody): ResponseBean<NearSpaceResponse>

    @POST("cpsp/v1/amap/v1/around/charging-station")
    suspend fun getChargeStation(@Body body: NearSpaceBody): ResponseBean<NearSpaceResponse>

    @POST("cpsp/v1/weathers/v1/info")
    suspend fun getWeathers(@Body body: WeatherBody): ResponseBean<Weather>

    /**
     * The GET endpoints take no parameters and send no body.
     */
    @GET("vehicle/v1/unified-content-configures/v1/app/vehicle-home")
    suspend fun getUserServeRight(): ResponseBean<HomeMainContentResponse>

    @GET("cpsp/v1/rescues/v1/rescue-phone")
    suspend fun getRescuePhone(): ResponseBean<RescuePhone>

    @GET("vehicle/v1/home-advertisement/v1/all")
    suspend fun getServeAd(): ResponseBean<List<BotAd>>
}
