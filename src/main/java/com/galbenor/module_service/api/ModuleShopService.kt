/*
 * Suspending Retrofit call that POSTs a goods id and gets that item's ShopDetailBean wrapped in
 * ResponseBean.
 */
package com.galbenor.module_service.api

import com.galbenor.module_service.bean.shop.ShopDetailBean
import com.zalvodex.lib_api.network.response.ResponseBean
import retrofit2.http.Body
import retrofit2.http.POST

interface ModuleShopService {
    /**
     * 根据id查询商品信息
     */
    @POST("shop/v1/goods/v1/getGoodsById")
    suspend fun getGoodDetail(@Body body: GoodBody): ResponseBean<ShopDetailBean>
}
