/*
 * Declares the Retrofit HTTP endpoints for vehicle booking orders, on-site shop goods orders,
 * payment, invoices and OTA progress, each a suspend function returning its payload inside
 * ResponseBean. Vehicle calls mostly post an IDBody or a page body under order/v1/carBookingOrder,
 * and shop goods calls put the order id into the path. Payment is split in parallel: vehiclePay
 * and shopPay take the same ChannelBody and return PayBean, and getCarPayState and getShopPayState
 * both return PayQueryStateBean.
 */
package com.galbenor.module_service.api.vehicle

import com.galbenor.module_order.order.goods.bean.OTAUpgradeBean
import com.galbenor.module_service.bean.BillBean
import com.galbenor.module_service.bean.pay.PayBean
import com.galbenor.module_service.bean.shop.GoodsOrderDetailBean
import com.galbenor.module_service.bean.shop.GoodsOrderListBean
import com.galbenor.module_service.bean.vehicle.OrderDetail
import com.galbenor.module_service.bean.vehicle.VehicleOrder
import com.galbenor.module_service.body.BillBody
import com.galbenor.module_service.body.ChannelBody
import com.galbenor.module_service.body.GetBillBody
import com.galbenor.module_service.body.GoodsOrderListBody
import com.galbenor.module_service.body.IDBody
import com.galbenor.module_service.body.Page
import com.galbenor.module_service.body.RefundBody
import com.zalvodex.lib_api.bean.PageBean
import com.zalvodex.lib_api.network.response.ResponseBean

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit builds the implementation at runtime. Paths without a leading slash are resolved under
 * the base URL's path, while the "/app/shop/..." paths start with a slash and so replace the base
 * URL's path from the host root.
 */
interface VehicleOrderService {

    /**
     * 车辆订单列表
     */
    @POST("order/v1/carBookingOrder/v1/getAppPage")
    suspend fun vehicleOrderList(@Body page: Page): ResponseBean<PageBean<VehicleOrder>>

    /**
     * 根据id查询车辆订单
     */
    @POST("order/v1/carBookingOrder/v1/getById")
    suspend fun queryOrderById(@Body body: IDBody): ResponseBean<VehicleOrder>

    /**
     * 删除选配订单
     */
    @DELETE("order/v1/selection-orders/v1")
    suspend fun deleteVehicleOrder(): ResponseBean<Any>

    /**
     * 获取首页车辆订单
     */
    @GET("order/v1/carBookingOrder/v1/vehicle-home-order")
    suspend fun getHomeVehicleOrder(): ResponseBean<VehicleOrder>

    /**
     * 车辆订单支付
     */
    @POST("order/v1/payRecord/v1/pay")
    suspend fun vehiclePay(@Body body: ChannelBody): ResponseBean<PayBean>

    /**
     * Hits getDetail rather than getById, so it yields the fuller OrderDetail type instead of the
     * VehicleOrder that queryOrderById returns for the same IDBody.
     */
    @POST("order/v1/carBookingOrder/v1/getDetail")
    suspend fun vehicleOrderDetail(@Body body: IDBody): ResponseBean<OrderDetail>

    /**
     * 预约订单取消
     */
    @POST("order/v1/carBookingOrder/v1/cancelOrder")
    suspend fun vehicleCancelOrder(@Body body: IDBody): ResponseBean<Boolean>

    /**
     * 车辆退款申请
     */
    @POST("order/v1/carBookingOrder/v1/appRefundApply")
    suspend fun vehicleOrderRefund(@Body body: RefundBody): ResponseBean<Any>

    /**
     * 车辆提车确认
     */
    @POST("order/v1/carBookingOrder/v1/sure")
    suspend fun vehicleOrderSure(@Body body: IDBody): ResponseBean<Boolean>

    /**
     * 获取待支付的车辆订单id
     */
    @GET("order/v1/carBookingOrder/v1/find-waiting-payment")
    suspend fun findWaitingPay(): ResponseBean<PayWaitBean>

    /**
     * Same request and response types as vehiclePay but sent to the shop order service, so callers
     * choose the method by order kind.
     */
    @POST("shop/v1/order/v1/pay")
    suspend fun shopPay(@Body body: ChannelBody): ResponseBean<PayBean>

    /**
     * Posts a PayBody and returns a plain list of AvailableBean; the list is not paged.
     */
    @POST("payment/v1/channels/v1/available/list")
    suspend fun getPaymentList(@Body body: PayBody): ResponseBean<List<AvailableBean>>

    /**
     * A POST with no body. Retrofit substitutes id into {orderid} and URL-encodes it, so an id
     * containing "/" cannot change the path segments.
     */
    @POST("shop/v1/order/v1/order/pay/status/{orderid}")
    suspend fun getShopPayState(@Path("orderid") id: String): ResponseBean<PayQueryStateBean>

    /**
     * Same endpoint as queryOrderById but with a CarOrderIdBody, and its JSON is parsed as
     * PayQueryStateBean. Only the fields that both types share are read for the payment state.
     */
    @POST("order/v1/carBookingOrder/v1/getById")
    suspend fun getCarPayState(@Body body: CarOrderIdBody): ResponseBean<PayQueryStateBean>

    /**
     * Posts an IntegralPayBody to the shop integral pay endpoint. The result is typed Any, so
     * callers can only check success through ResponseBean.
     */
    @POST("shop/v1/order/v1/pay/integral")
    suspend fun otaIntegral(@Body body: IntegralPayBody): ResponseBean<Any>

    /**
     * 开具发票
     * @param body BillBody
     */
    @POST("order/v1/invoice/v1")
    suspend fun saveBill(@Body body: BillBody): ResponseBean<Any>

    /**
     * 获取发票信息
     */
    @POST("order/v1/invoice/v1/getByOrderSn")
    suspend fun getBillInfo(@Body body: GetBillBody): ResponseBean<BillBean?>

    /**
     * 现场商品订单列表
     */
    @POST("/app/shop/v1/order/v1/app/conditions")
    suspend fun getGoodsOrderList(@Body body: GoodsOrderListBody): ResponseBean<PageBean<GoodsOrderListBean>>

    /**
     * 现场商品订单详情
     */
    @GET("/app/shop/v1/order/v1/app/detail/{id}")
    suspend fun getGoodsOrderDetail(@Path("id") id: String): ResponseBean<GoodsOrderDetailBean>

    /**
     * 现场商品订单取消
     */
    @POST("/app/shop/v1/order/v1/cancel/{id}")
    suspend fun cancelGoodsOrder(@Path("id") id: String): ResponseBean<GoodsOrderDetailBean>

    /**
     * 现场商品订单删除
     */
    @POST("/app/shop/v1/order/v1/delete/{id}")
    suspend fun deleteGoodsOrder(@Path("id") id: String): ResponseBean<Any>

    /**
     * 现场商品延长收货
     */
    @POST("/app/shop/v1/order/v1/extend/{id}")
    suspend fun extendReceive(@Path("id") id: String): ResponseBean<GoodsOrderDetailBean>

    /**
     * 现场商品确认收货
     */
    @POST("/app/shop/v1/order/v1/confirm/{id}")
    suspend fun confirmGoodsOrder(@Path("id") id: String): ResponseBean<GoodsOrderDetailBean>

    /**
     * OTA进度
     */
    @POST("/app/shop/v1/order/v1/ota/update/progress/{id}")
    suspend fun getOTAProgress(@Path("id") id: String): ResponseBean<OTAUpgradeBean>

}
