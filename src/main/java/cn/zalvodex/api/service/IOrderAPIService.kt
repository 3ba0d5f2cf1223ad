/*
 * Retrofit endpoints for vehicle payment orders: paging a customer's orders, reading one order's
 * details, cancelling an order and requesting a refund. Every reply's payload is typed as Any, so
 * callers must interpret the data themselves.
 */
package cn.zalvodex.api.service

import cn.zalvodex.api.body.PageBody
import cn.zalvodex.base.network.ApiResponse
import cn.zalvodex.base.network.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Unlike the app-prefixed services, these paths start at /order, and the leading slash makes
 * Retrofit resolve them from the host root.
 */
interface IOrderAPIService {
    //分页获取订单列表
    @POST("/order/v1/vehicle-pay-orders/v1/page-customer")
    suspend fun getVehicleOrderList(@Body body: PageBody): ApiResult<ApiResponse<Any>>

    /**
     * 根据id查看订单详情
     * @param id String
     * @return ApiResult<ApiResponse<Any>>
     */
    @GET("/order/v1/vehicle-pay-orders/v1/{id}/id")
    suspend fun getVehicleOrderDetails(@Path("id") id: String): ApiResult<ApiResponse<Any>>

    /**
     * 根据id取消订单
     * @param id String
     * @return ApiResult<ApiResponse<Any>>
     */
    @PUT("/order/v1/vehicle-pay-orders/v1/{id}/cancel")
    suspend fun onCancel(@Path("id") id: String): ApiResult<ApiResponse<Any>>

    /**
     * 根据id申请退款
     * @param id String
     * @return ApiResult<ApiResponse<Any>>
     */
    @PUT("/order/v1/vehicle-pay-orders/v1/{id}/refund")
    suspend fun onRefund(@Path("id") id: String): ApiResult<ApiResponse<Any>>
}
