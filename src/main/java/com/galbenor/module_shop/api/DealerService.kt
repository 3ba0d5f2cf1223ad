package com.galbenor.module_shop.api

import com.galbenor.module_service.bean.AreasBean
import com.galbenor.module_shop.api.body.DealerBody
import com.galbenor.module_shop.api.body.DealerCityBody
import com.galbenor.module_shop.api.body.DealerCollectBody
import com.galbenor.module_shop.bean.DealerListBean
import com.galbenor.module_shop.bean.DealerTypeBean
import com.zalvodex.lib_api.network.response.ResponseBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 经销商
 */
interface DealerService {

    /**
     * 获取经销商服务类型
     */
    @GET("dealer/v1/dealership/v1/service-type-list")
    suspend fun getDealerTypeList(): ResponseBean<List<DealerTypeBean>>

    /**
     * 获取经销商所在城市列表
     */
    @POST("dealer/v1/dealership/v1/city-list-by-shop-param")
    suspend fun getDealerCityList(@Body body: DealerCityBody): ResponseBean<List<AreasBean>>

    /**
     * 收藏经销商
     */
    @POST("dealer/v1/dealership/v1/collect-dealer")
    suspend fun collectDealer(@Body body: DealerCollectBody): ResponseBean<Any>

    /**
     * 获取经销商列表
     */
    @POST("dealer/v1/dealership/v1/dealer-list-by-shop-param")
    suspend fun queryShopDealer(@Body body: DealerBody): ResponseBean<DealerListBean>

}
