/*
 * Declares the Retrofit suspend calls used when placing an order: create an order from an
 * AddOrderBody, pay with integral or sign the contract for an order id, and read the current
 * customer's info.
 */
package com.galbenor.module_shop.api

import com.galbenor.module_service.bean.shop.AddOrderResult
import com.galbenor.module_shop.api.body.AddOrderBody
import com.zalvodex.lib_api.moudel.comm.entity.User
import com.zalvodex.lib_api.network.response.ResponseBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Call these from a coroutine; both ota methods put the id into the URL path and send no request
 * body.
 */
interface OrderPlaceService {

    /**
     * ota 积分支付
     */
    @POST("shop/v1/order/v1/pay/integral/{id}")
    suspend fun otaIntegral(@Path("id") id: String): ResponseBean<Any>

    /**
     * ota 合同签署
     */
    @POST("shop/v1/order/v1/ota/sign/{id}")
    suspend fun otaSign(@Path("id") id: String): ResponseBean<Any>


    /**
     * 获取用户信息
     */
    @GET("system/v1/customers/v1/find-customer-info")
    suspend fun getUserInfo(): ResponseBean<User>

    /**
     * 创建订单
     */
    @POST("shop/v1/order/v1/add")
    suspend fun addOrder(@Body body: AddOrderBody): ResponseBean<AddOrderResult>
}
