/*
 * Declares the Retrofit GET call to auth-login, which returns a ResponseBean holding a CdtBean.
 */
package com.galbenor.component_map.request

import com.zalvodex.lib_api.network.response.ResponseBean
import retrofit2.http.GET

interface RequestService {

    @GET("cpsp/v1/charges/v1/auth-login")
    suspend fun cdtAuth(): ResponseBean<CdtBean>
}
