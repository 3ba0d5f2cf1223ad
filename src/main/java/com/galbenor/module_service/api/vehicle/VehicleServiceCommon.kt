/*
 * Declares Retrofit suspend endpoints for submitting a test-drive appointment, fetching province
 * and city area data, and listing released vehicle model options, all wrapped in ResponseBean.
 */
package com.galbenor.module_service.api.vehicle

import com.galbenor.module_service.bean.AreasBean
import com.zalvodex.lib_api.network.response.ResponseBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface VehicleServiceCommon {

    /**
     * 提交新增预约试驾信息
     */
    @POST("vehicle/v1/vehicle-test-orders/v2")
    suspend fun commitAppoInfoV2(@Body body: AppoBodyV2): ResponseBean<Any>

    /**
     * 获取省市数据
     */
    @GET("cpsp/v1/areas/v1")
    suspend fun areasCode(): ResponseBean<List<AreasBean>>

    /**
     * 获取车辆信息
     */
    @GET("vehicle/v1/vehicle-models/v1/release/model/options")
    suspend fun getVehicleModelReleaseList(): ResponseBean<List<VehicleModelResponse>>

}
