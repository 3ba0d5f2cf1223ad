/*
 * Declares the Retrofit suspend calls behind the shop pages: top banners, the category-and-goods
 * home data, and goods lists paged by category, paged in plain form or found by search. It also
 * covers goods policies, the vehicles a goods item supports, delivery checks for an address, the
 * nearest dealer, paged goods comments, and saving offline ota information. Every method except
 * getGoodsData sends a request body object; getGoodsData is a GET with no parameters. The three
 * goods list calls return the same PageBean of ShopItemBean, so one list adapter can serve
 * category, plain and search results. Every result comes wrapped in ResponseBean, which callers
 * unwrap before using the data.
 */
package com.galbenor.module_shop.api

import com.galbenor.module_service.api.GoodBody
import com.galbenor.module_service.bean.shop.DealerBean
import com.galbenor.module_service.bean.shop.GoodsVehicleBean
import com.galbenor.module_shop.api.body.AddressBody
import com.galbenor.module_shop.api.body.ClassifyBody
import com.galbenor.module_shop.api.body.CommentBody
import com.galbenor.module_shop.api.body.NearestDealerBody
import com.galbenor.module_shop.api.body.OtaBody
import com.galbenor.module_shop.api.body.SearchBody
import com.galbenor.module_shop.api.body.ShopBody
import com.galbenor.module_shop.api.body.TypeBody
import com.galbenor.module_shop.api.body.VehicleBody
import com.galbenor.module_shop.bean.BannerBean
import com.galbenor.module_shop.bean.CheckAddressBean
import com.galbenor.module_shop.bean.GoodsBean
import com.galbenor.module_shop.bean.PolicyBean
import com.galbenor.module_shop.bean.ShopCommentBean
import com.galbenor.module_shop.bean.ShopItemBean
import com.zalvodex.lib_api.bean.PageBean
import com.zalvodex.lib_api.network.response.ResponseBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * All paths are relative, so they resolve against the base URL of the Retrofit instance that
 * builds this interface; queryNearestDealer uses a dealer path instead of a shop path but resolves
 * against that same base.
 */
interface ShopService {

    /**
     * 顶部 banner
     */
    @POST("shop/v1/swipers/v1/list")
    suspend fun getBannerList(@Body body: TypeBody): ResponseBean<List<BannerBean>>

    /**
     * 商品分类
     */
    @GET("shop/v1/home/v1/getCategoryAndGoods")
    suspend fun getGoodsData(): ResponseBean<GoodsBean>


    /**
     * 商品
     */
    @POST("shop/v1/goods/v1/getPageByCategoryId")
    suspend fun getCategoryIdList(@Body body: ClassifyBody): ResponseBean<PageBean<ShopItemBean>>


    /**
     * 商品
     */
    @POST("shop/v1/goods/v1/getPage")
    suspend fun getShopList(@Body body: ShopBody): ResponseBean<PageBean<ShopItemBean>>


    /**
     * 商品政策
     */
    @POST("shop/v1/policy/v1/getByGoodsId")
    suspend fun policyById(@Body body: GoodBody): ResponseBean<List<PolicyBean>>


    /**
     * 搜索
     */
    @POST("shop/v1/goods/v1/search")
    suspend fun getGoodsSearch(@Body body: SearchBody): ResponseBean<PageBean<ShopItemBean>>

    /**
     * 获取商品所支持的车型
     */
    @POST("shop/v1/goods/v1/getVehicleListByGoodsId")
    suspend fun getGoodsVehicle(@Body boyd: VehicleBody): ResponseBean<List<GoodsVehicleBean>>

    /**
     * 检查商品是否支持配送
     */
    @POST("shop/v1/goods/v1/checkSupportDelivery")
    suspend fun checkSupportDelivery(@Body body: AddressBody): ResponseBean<CheckAddressBean>


    /**
     * 查询最近的经销商
     */
    @POST("dealer/v1/dealership/v1/nearest-dealer-by-shop")
    suspend fun queryNearestDealer(@Body body: NearestDealerBody): ResponseBean<DealerBean>


    /**
     * 获取商品评论列表
     */
    @POST("shop/v1/evaluations/v1/getPage")
    suspend fun getGoodsCommentList(@Body body: CommentBody): ResponseBean<ShopCommentBean>

    /**
     * 保存ota 线下信息
     */
    @POST("shop/v1/order/v1/app/offlineInfo/save")
    suspend fun saveOtaOfflineInfo(@Body body: OtaBody): ResponseBean<Any>


}
