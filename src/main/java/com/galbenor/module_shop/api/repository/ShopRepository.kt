/*
 * Forwards each shop request to one of two network service proxies, wrapping a bare id or type
 * argument into a request body where the caller passes no body. Every method is a suspend
 * function, so it must be called from a coroutine. Results and thrown errors reach the caller
 * unchanged, because no method catches or transforms them.
 */
package com.galbenor.module_shop.api.repository

import com.galbenor.module_service.api.GoodBody
import com.galbenor.module_service.api.ModuleShopService
import com.galbenor.module_shop.api.ShopService
import com.galbenor.module_shop.api.body.AddressBody
import com.galbenor.module_shop.api.body.ClassifyBody
import com.galbenor.module_shop.api.body.CommentBody
import com.galbenor.module_shop.api.body.NearestDealerBody
import com.galbenor.module_shop.api.body.OtaBody
import com.galbenor.module_shop.api.body.SearchBody
import com.galbenor.module_shop.api.body.ShopBody
import com.galbenor.module_shop.api.body.TypeBody
import com.galbenor.module_shop.api.body.VehicleBody
import com.zalvodex.lib_api.network.NetWorkManager

class ShopRepository {

    /**
     * Both proxies are created once per repository instance from the shared NetWorkManager
     * instance.
     */
    private val netApi: ShopService = NetWorkManager.getInstance().create(ShopService::class.java)
    private val moduleNetApi: ModuleShopService = NetWorkManager.getInstance().create(ModuleShopService::class.java)

    suspend fun requestBanners(type: String) = netApi.getBannerList(
        body = TypeBody(
            type = type
        )
    )

    suspend fun requestShopList(body: ShopBody) = netApi.getShopList(body)

    suspend fun requestCategoryShop(body: ClassifyBody) = netApi.getCategoryIdList(body)

    suspend fun requestGoodsData() = netApi.getGoodsData()

    /**
     * Goods detail is the only request sent through moduleNetApi; every other request goes through
     * netApi.
     */
    suspend fun requestGoodDetail(id: String) = moduleNetApi.getGoodDetail(GoodBody(id))

    /**
     * Policy lookup reuses GoodBody, so the id passed here fills the same body field as a goods
     * id.
     */
    suspend fun requestPolicyData(id: String) = netApi.policyById(GoodBody(id))

    /**
     * VehicleBody takes its arguments by position, so swapping goodsId and skuId would send each
     * value in the other's field.
     */
    suspend fun requestGoodsVehicle(goodsId: String, skuId: String) = netApi.getGoodsVehicle(VehicleBody(goodsId, skuId))

    suspend fun requestGoodsComments(body: CommentBody) = netApi.getGoodsCommentList(body)

    suspend fun requestGoodsSearch(body: SearchBody) = netApi.getGoodsSearch(body)

    suspend fun requestQueryNearestDealer(body: NearestDealerBody) = netApi.queryNearestDealer(body)

    suspend fun requestCheckAddress(body: AddressBody) = netApi.checkSupportDelivery(body)

    suspend fun requestSaveOta(body: OtaBody) = netApi.saveOtaOfflineInfo(body)
}
