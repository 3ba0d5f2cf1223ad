/*
 * Suspending Retrofit calls that POST a safe password for checking and a longitude/latitude pair
 * for an AMap regeo lookup; results come wrapped in ResponseBean.
 */
package com.galbenor.module_service.api

import com.galbenor.module_service.bean.AmapBean
import com.zalvodex.lib_api.network.response.ResponseBean
import retrofit2.http.Body
import retrofit2.http.POST

interface CommonService {

    @POST("system/v1/customers/v1/check-safe-password")
    suspend fun checkSafePassword(@Body body: SafePasswordBody): ResponseBean<Any>

    @POST("cpsp/v1/amap/v1/regeo")
    suspend fun amapRegeo(@Body body: AmapBody): ResponseBean<AmapBean>

}
