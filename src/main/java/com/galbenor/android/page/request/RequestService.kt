/*
 * Retrofit declaration of two POST endpoints, both suspend functions returning ResponseBean.
 */
package com.galbenor.android.page.request

import com.galbenor.android.page.request.body.DisplayAdBody
import com.galbenor.android.page.request.pojo.DisplayAdBean
import com.zalvodex.lib_api.network.response.ResponseBean
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 网络请求api
 */
interface RequestService {
    
    /**
     * The DisplayAdBody is sent as the request body through Retrofit's configured converter.
     */
    @POST("system/v1/displays/v1/gps")
    suspend fun getDisplayAd(@Body body: DisplayAdBody): ResponseBean<DisplayAdBean>

    /**
     * Sends no body.
     */
    @POST("system/v1/app-versions/v1/update-device-count")
    suspend fun updateDeviceCount(): ResponseBean<Any>

}
