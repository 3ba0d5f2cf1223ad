/*
 * Retrofit endpoints for dealers: finding the nearest dealer from a location, listing dealers by
 * city, listing cities grouped by province, saving a dealer as a favorite, listing favorites and
 * listing service types. Calls that need input send a JSON body by POST, while the two
 * parameterless lists use GET. Every reply is an ApiResponse wrapped in ApiResult.
 */
package cn.zalvodex.api.service

import cn.zalvodex.api.dealer.body.DealerCityListBody
import cn.zalvodex.api.dealer.body.DealerCollectBody
import cn.zalvodex.api.dealer.body.DealerCollectListBody
import cn.zalvodex.api.dealer.body.DealerNearestBody
import cn.zalvodex.api.dealer.response.DealerItemInfoEntity
import cn.zalvodex.api.dealer.response.DealerListByCityTypeResponse
import cn.zalvodex.api.dealer.response.DealerNearestInfoEntity
import cn.zalvodex.api.dealer.response.ProvinceItemEntity
import cn.zalvodex.api.dealer.response.ServiceTypeEntity
import cn.zalvodex.base.network.ApiResponse
import cn.zalvodex.base.network.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface IDealerAPIService {
    /**
     * 根据定位获取距离最近的经销商
     */
    @POST("/app/dealer/v1/dealership/v1/nearest-dealer")
    suspend fun getDealerNearest(@Body body: DealerNearestBody):
            ApiResult<ApiResponse<DealerNearestInfoEntity>>


    /**
     * 根据城市获取经销商列表
     */
    @POST("/app/dealer/v1/dealership/v1/dealer-list-by-city-code")
    suspend fun getDealerListCity(@Body body: DealerCityListBody):
            ApiResult<ApiResponse<DealerListByCityTypeResponse>>


    /**
     * 获取城市列表
     */
    @GET("/app/dealer/v1/dealership/v1/city-list")
    suspend fun getCityList():
            ApiResult<ApiResponse<List<ProvinceItemEntity>>>

    /**
     * 经销商收藏
     */
    @POST("/app/dealer/v1/dealership/v1/collect-dealer")
    suspend fun onDealerCollect(@Body body: DealerCollectBody):
            ApiResult<ApiResponse<Any>>

    /**
     * 获取收藏列表
     */
    @POST("/app/dealer/v1/dealership/v1/dealer-collect-list")
    suspend fun getDealerListCollect(@Body body: DealerCollectListBody):
            ApiResult<ApiResponse<List<DealerItemInfoEntity>>>

    /**
     * Fetches the service-type list with a plain GET and no parameters; the entries arrive as
     * ServiceTypeEntity items.
     */
    @GET("/app/dealer/v1/dealership/v1/service-type-list")
    suspend fun getServiceTypeList():
            ApiResult<ApiResponse<List<ServiceTypeEntity>>>
}
