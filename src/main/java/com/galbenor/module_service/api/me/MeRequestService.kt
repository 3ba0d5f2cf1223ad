/*
 * Suspending Retrofit GET with no parameters that fetches the delivery address list wrapped in
 * ResponseBean.
 */
package com.galbenor.module_service.api.me

import com.zalvodex.lib_api.moudel.me.DeliveryAddressList
import com.zalvodex.lib_api.network.response.ResponseBean
import retrofit2.http.GET

interface MeRequestService{
    /**
     * 地址列表
     */
    @GET("system/v1/address/v1/list")
    suspend fun getDeliveryAddressList(): ResponseBean<DeliveryAddressList>

}
