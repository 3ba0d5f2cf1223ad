/*
 * Retrofit API for after-sales orders: paged listing, creation, cancelling, courier-number entry,
 * and progress and detail lookups. Listing and creation POST a request body, and the courier
 * number is sent by PUT. Cancel, progress and detail take the order id as the {id} path segment.
 * Every method suspends and returns a ResponseBean. Cancel and courier entry both return
 * AfterOrderItemBean, the same type the paged list holds.
 */
package com.galbenor.module_service.api.order

import com.galbenor.module_service.bean.shop.AddAfterBean
import com.galbenor.module_service.bean.shop.AfterOrderDetailBean
import com.galbenor.module_service.bean.shop.AfterOrderItemBean
import com.galbenor.module_service.bean.shop.AfterOrderProcessBean
import com.galbenor.module_service.body.AddAfterOrderBody
import com.galbenor.module_service.body.AfterOrderListBody
import com.galbenor.module_service.body.PutCourNumBody
import com.zalvodex.lib_api.bean.PageBean
import com.zalvodex.lib_api.network.response.ResponseBean
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The paths have no leading slash, so Retrofit resolves them against the base URL of the instance
 * that creates this interface.
 */
interface AfterOrderService {

    /**
     * 分页查询售后订单
     */
    @POST("shop/v1/afterSales/v1/app-page")
    suspend fun afterOrderList(@Body body: AfterOrderListBody): ResponseBean<PageBean<AfterOrderItemBean>>

    /**
     * 创建售后订单
     */
    @POST("shop/v1/afterSales/v1")
    suspend fun addAfterOrderInfo(@Body body: AddAfterOrderBody): ResponseBean<AddAfterBean>

    /**
     * 撤销售后
     */
    @DELETE("shop/v1/afterSales/v1/cancel/{id}")
    suspend fun cancelAfterOrder(@Path("id") id:String): ResponseBean<AfterOrderItemBean>

    /**
     * 填写物流信息
     */
    @PUT("shop/v1/afterSales/v1/courier-num")
    suspend fun putCourierNumber(@Body body: PutCourNumBody): ResponseBean<AfterOrderItemBean>

    /**
     * 查询售后进度
     */
    @GET("shop/v1/afterSales/v1/process/{id}")
    suspend fun afterOrderProcess(@Path("id") id:String): ResponseBean<MutableList<AfterOrderProcessBean>>

    /**
     * 查询售后详情
     */
    @GET("shop/v1/afterSales/v1/info/{id}")
    suspend fun afterOrderDetail(@Path("id") id:String): ResponseBean<AfterOrderDetailBean>
}
