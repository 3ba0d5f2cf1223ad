/*
 * Posts a location body to the reverse-geocoding endpoint and receives a LocationBean.
 */
package cn.zalvodex.api.service

import cn.zalvodex.api.city.body.LocationBody
import cn.zalvodex.api.city.response.LocationBean
import cn.zalvodex.base.network.ApiResponse
import cn.zalvodex.base.network.ApiResult
import retrofit2.http.Body
import retrofit2.http.POST

interface ICityAPIService {
    /**
     * Without a leading slash, Retrofit appends this path to the base URL's own path.
     */
    @POST("app/cpsp/v1/amap/v1/regeo")
    suspend fun getRegeo(@Body body: LocationBody): ApiResult<ApiResponse<LocationBean>>
}
