/*
 * Retrofit endpoint that posts a model id and returns the configuration image for that model,
 * inside a ResponseBean.
 */
package com.galbenor.vehicle.configtable

import com.zalvodex.lib_api.network.response.ResponseBean
import retrofit2.http.Body
import retrofit2.http.POST

interface VehicleConfigService {
    @POST("vehicle/v1/information-configures/v1/all/configImg")
    suspend fun getVehicleConfig(@Body body: ConfigBody): ResponseBean<ConfigBean>
}
