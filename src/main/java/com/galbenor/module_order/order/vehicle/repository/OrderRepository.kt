/*
 * Thin suspend wrappers over three network service interfaces obtained from NetWorkManager's
 * shared instance. Each method makes exactly one service call and returns its ResponseBean
 * unchanged, with no caching, retry or error handling of its own, so any exception reaches the
 * caller. The methods must be called from a coroutine. Most calls go to the vehicle order service;
 * the safe password check goes to the common service, and buy-again goes to the shop service.
 */
package com.galbenor.module_order.order.vehicle.repository

import com.galbenor.module_order.order.goods.bean.OTAUpgradeBean
import com.galbenor.module_service.api.CommonService
import com.galbenor.module_service.api.GoodBody
import com.galbenor.module_service.api.ModuleShopService
import com.galbenor.module_service.api.SafePasswordBody
import com.galbenor.module_service.api.vehicle.IntegralPayBody
import com.galbenor.module_service.api.vehicle.VehicleOrderService
import com.galbenor.module_service.bean.BillBean
import com.galbenor.module_service.bean.shop.GoodsOrderDetailBean
import com.galbenor.module_service.bean.shop.GoodsOrderListBean
import com.galbenor.module_service.bean.shop.ShopDetailBean
import com.galbenor.module_service.bean.vehicle.OrderDetail
import com.galbenor.module_service.bean.vehicle.VehicleOrder
import com.galbenor.module_service.body.BillBody
import com.galbenor.module_service.body.GetBillBody
import com.galbenor.module_service.body.GoodsOrderListBody
import com.galbenor.module_service.body.IDBody
import com.galbenor.module_service.body.Page
import com.galbenor.module_service.body.RefundBody
import com.zalvodex.lib_api.bean.PageBean
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ResponseBean

class OrderRepository {

    /**
     * All three services are created once, when the repository is constructed, and are reused by
     * every call on that instance.
     */
    private val netApi = NetWorkManager.getInstance().create(VehicleOrderService::class.java)
    private val shopNetApi = NetWorkManager.getInstance().create(ModuleShopService::class.java)
    private val commonApi = NetWorkManager.getInstance().create(CommonService::class.java)


    /**
     * The raw password is wrapped in SafePasswordBody before sending; the result data is typed
     * only as Any.
     */
    suspend fun requestCheckSafePassword(password: String): ResponseBean<Any> {
        return commonApi.checkSafePassword(SafePasswordBody(password))
    }


    suspend fun requestOrderList(page: Page): ResponseBean<PageBean<VehicleOrder>> {
        return netApi.vehicleOrderList(page)
    }


    /**
     * Vehicle order calls wrap the id in IDBody, while the goods order calls below pass the id
     * string directly.
     */
    suspend fun requestCancelOrder(id: String): ResponseBean<Boolean> {
        return netApi.vehicleCancelOrder(IDBody(id))
    }


    suspend fun requestOrderDetail(id: String): ResponseBean<OrderDetail> {
        return netApi.vehicleOrderDetail(IDBody(id))
    }


    suspend fun requestOrderRefund(body: RefundBody): ResponseBean<Any> {
        return netApi.vehicleOrderRefund(body)
    }


    suspend fun requestOrderSure(id: String): ResponseBean<Boolean> {
        return netApi.vehicleOrderSure(IDBody(id))
    }


    suspend fun requestQueryOrderById(id: String): ResponseBean<VehicleOrder> {
        return netApi.queryOrderById(IDBody(id))
    }


    /**
     * Sends the whole BillBody to saveBill; reading a bill back goes through requestQueryBill with
     * a GetBillBody.
     */
    suspend fun requestOrderBill(body: BillBody): ResponseBean<Any> {
        return netApi.saveBill(body)
    }

    /**
     * 获取订单列表
     */
    suspend fun requestGoodsOrderList(body: GoodsOrderListBody): ResponseBean<PageBean<GoodsOrderListBean>> {
        return netApi.getGoodsOrderList(body)
    }

    /**
     * 订单详情
     */
    suspend fun requestGoodsDetail(id: String): ResponseBean<GoodsOrderDetailBean> {
        return netApi.getGoodsOrderDetail(id)
    }

    /**
     * 取消订单
     */
    suspend fun requestCancelGoodsOrder(id: String): ResponseBean<GoodsOrderDetailBean> {
        // Like confirm and extend, this is typed to return the order's GoodsOrderDetailBean rather
        // than a plain flag.
        return netApi.cancelGoodsOrder(id)
    }

    /**
     * 确认收货
     */
    suspend fun requestConfirmOrder(id: String): ResponseBean<GoodsOrderDetailBean> {
        return netApi.confirmGoodsOrder(id)
    }

    /**
     *删除订单
     */
    suspend fun requestDeleteGoodsOrder(id: String): ResponseBean<Any> {
        return netApi.deleteGoodsOrder(id)
    }

    //查询订单发票
    suspend fun requestQueryBill(id: String): ResponseBean<BillBean?> {
        // The data type is nullable, so callers must handle a null BillBean.
        return netApi.getBillInfo(GetBillBody(id))
    }

    //延期收货
    suspend fun requestExtendGoodsOrder(id: String): ResponseBean<GoodsOrderDetailBean> {
        return netApi.extendReceive(id)
    }

    /**
     * Buy-again places no order; it fetches goods detail from the shop service, treating the given
     * id as the goods id in GoodBody.
     */
    suspend fun requestBuyAgain(id: String): ResponseBean<ShopDetailBean> {
        return shopNetApi.getGoodDetail(GoodBody(id))
    }

    suspend fun requestOTAProgress(id: String): ResponseBean<OTAUpgradeBean> {
        return netApi.getOTAProgress(id)
    }

    /**
     * The order id and password travel together in one IntegralPayBody.
     */
    suspend fun requestIntegralOta(id: String, password: String): ResponseBean<Any> {
        return netApi.otaIntegral(IntegralPayBody(id, password))
    }


}
