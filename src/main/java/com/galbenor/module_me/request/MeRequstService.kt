/*
 * Declares the Retrofit endpoints behind the account and profile screens: verification codes,
 * passwords, profile data, third-party bindings, delivery addresses, QR scanning, follows,
 * favourites, coupons, feedback, sign-in and unread messages. Retrofit generates the
 * implementation, and each suspend function sends one HTTP request when called from a coroutine
 * and returns the decoded response. Most methods return a ResponseBean envelope, and where the
 * payload is typed as Any the caller gets no typed data back, only the envelope itself. Several
 * calls share one body type, so a change to a body class reaches every endpoint that uses it.
 */
package com.galbenor.module_me.request

import cn.zalvodex.api.message.response.MessageUnreadCountResponse
import cn.zalvodex.api.vehicle.response.HomeMainContentResponse
import cn.zalvodex.base.network.ApiResponse
import cn.zalvodex.base.network.ApiResult

import com.galbenor.module_me.bean.CarLoginInfoBean
import com.galbenor.module_me.bean.CustomerFansBean
import com.galbenor.module_me.bean.FeedbackBean
import com.galbenor.module_me.bean.FeedbackHistoryBean
import com.galbenor.module_me.bean.H5UrlBean
import com.galbenor.module_me.bean.QRInfoBean
import com.galbenor.module_me.bean.SensitiveBean
import com.galbenor.module_me.bean.SigninCalendarBean
import com.galbenor.module_me.body.AddFeedbackBody
import com.galbenor.module_me.body.AreasBody
import com.galbenor.module_me.body.BindThirdBody
import com.galbenor.module_me.body.ChangePasswordBody
import com.galbenor.module_me.body.ChangePhoneBody
import com.galbenor.module_me.body.ChangeSafePasswordBody
import com.galbenor.module_me.body.CollectBody
import com.galbenor.module_me.body.CustomerFansBody
import com.galbenor.module_me.body.FeedbackHistoryBody
import com.galbenor.module_me.body.MyCouponListBody
import com.galbenor.module_me.body.ResetPasswordBody
import com.galbenor.module_me.body.SendQRIdBody
import com.galbenor.module_me.body.SensitiveBody
import com.galbenor.module_me.body.SetSafePasswordBody
import com.galbenor.module_me.body.UnbindThirdBody
import com.galbenor.module_me.body.UnsubscribBody
import com.galbenor.module_me.body.UserInfoBody
import com.galbenor.module_me.body.VerifyPinBody
import com.galbenor.module_service.bean.AreasBean
import com.zalvodex.lib_api.bean.CouponBean
import com.zalvodex.lib_api.bean.ItemBean
import com.zalvodex.lib_api.bean.PageBean
import com.zalvodex.lib_api.bean.UpdateBean
import com.zalvodex.lib_api.moudel.comm.entity.CustomerThird
import com.zalvodex.lib_api.moudel.comm.entity.User
import com.zalvodex.lib_api.moudel.login.body.SetPasswordBody
import com.zalvodex.lib_api.moudel.login.body.VerifyCodeBody
import com.zalvodex.lib_api.moudel.login.pojo.VerifyCodeBean
import com.zalvodex.lib_api.moudel.me.DeliveryAddress
import com.zalvodex.lib_api.moudel.me.DeliveryAddressList
import com.zalvodex.lib_api.network.response.ResponseBean

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Paths without a leading slash are appended to the base URL path, while paths starting with /app/
 * replace it: with a base path of /api/, getDeliveryAddressList goes to
 * /api/system/v1/address/v1/list but checkUpdate goes to /app/system/v1/app-versions/v1/check.
 * Each {id} is filled from the String argument and URL-encoded by Retrofit. checkUpdate and logout
 * are POSTs without a body, so Retrofit sends an empty one. SendQRIdBody feeds both QR calls, and
 * CustomerFansBody feeds the fans list, attention and cancelFollow, while cancelAttention removes
 * a follow by id with DELETE. Only getMessageAllUnreadCount returns ApiResult, so the Retrofit
 * instance must be able to produce that type.
 */
interface MeRequstService {

    /**
     * 查询验证码
     */
    @POST("system/v1/sms/v1/send-pin")
    suspend fun getVerifyCode(@Body body: VerifyCodeBody): ResponseBean<VerifyCodeBean>

    /**
     * 重置密码
     */
    @PUT("system/v1/customers/v1/reset-password")
    suspend fun resetPassword(@Body body: ResetPasswordBody):ResponseBean<Any>

    /**
     * 设置密码
     */
    @PUT("system/v1/customers/v1/set-password")
    suspend fun setPassword(@Body body: SetPasswordBody):ResponseBean<Any>

    /**
     * 查询用户详情
     */
    @GET("system/v1/customers/v1/find-customer-info")
    suspend fun getUserInfo():ResponseBean<User>

    /**
     * 查询已绑定的第三方平台
     */
    @GET("system/v1/customers/v1/third-list")
    suspend fun getCustomerThirdList():ResponseBean<List<CustomerThird>>

    /**
     * 绑定第三方账号
     */
    @POST("system/v1/customers/v1/bind-third")
    suspend fun bindThird(@Body body: BindThirdBody):ResponseBean<Any>

    /**
     * 查询选择的地址
     */
    @POST("system/v1/areas/v1")
    suspend fun getAreasList(@Body body: AreasBody):ResponseBean<Any>

    /**
     * 校验验证码
     */
    @POST("system/v1/sms/v1/check-pin")
    suspend fun verifyPin(@Body body: VerifyPinBody):ResponseBean<Any>

    /**
     * 彻底的更新手机号
     */
    @PUT("system/v1/customers/v1/change-phone")
    suspend fun changePhone(@Body body: ChangePhoneBody):ResponseBean<Any>

    /**
     * 更新用户信息
     */
    @POST("system/v1/customers/v1/change-user-info")
    suspend fun changeUserInfo(@Body body: UserInfoBody):ResponseBean<Any>

    /**
     * 更新用户密码
     */
    @PUT("system/v1/customers/v1/change-password")
    suspend fun chagePassword(@Body body: ChangePasswordBody):ResponseBean<Any>

    /**
     * 检查更新
     */
    @POST("/app/system/v1/app-versions/v1/check")
    suspend fun checkUpdate(): ResponseBean<UpdateBean>

    /**
     * 查询用户服务权益
     */
    @GET("vehicle/v1/unified-content-configures/v1/app/vehicle-home")
    suspend fun getUserServeRight(): ResponseBean<HomeMainContentResponse>

    /**
     * 查询地址的接口
     */
    @GET("cpsp/v1/areas/v1")
    suspend fun areasCode(): ResponseBean<List<AreasBean>>

    /**
     * 添加地址的接口
     */
    @POST("system/v1/address/v1")
    suspend fun addDeliveryAddress(@Body body: DeliveryAddress): ResponseBean<Any>

    /**
     * 修改地址的接口
     */
    @PUT("system/v1/address/v1")
    suspend fun changeDeliveryAddress(@Body body: DeliveryAddress): ResponseBean<Any>

    /**
     * 删除地址的接口
     */
    @DELETE("system/v1/address/v1/{id}")
    suspend fun delDeliveryAddress(@Path("id") id: String): ResponseBean<Any>

    /**
     * 查询收货地址列表
     */
    @GET("system/v1/address/v1/list")
    suspend fun getDeliveryAddressList(): ResponseBean<DeliveryAddressList>


    /**
     * 发送扫码信息
     */
    @POST("/app/system/v1/qrCode/v1/scan")
    suspend fun sendQRInfo(@Body body: SendQRIdBody): ResponseBean<QRInfoBean>

    /**
     * 获取车机登录信息
     */
    @POST("/app/system/v1/qrCode/v1/back-token")
    suspend fun getCarLoginInfo(@Body body: SendQRIdBody): ResponseBean<CarLoginInfoBean>

    /**
     * 查询关注或粉丝列表
     */
    @POST("community/v1/customer-fans/v1/conditions")
    suspend fun getCustomerAttentionOrFans(@Body body: CustomerFansBody): ResponseBean<PageBean<CustomerFansBean>>

    /**
     * 取消关注
     */
    @POST("community/v1/customer-fans/v1/cencleFollow")
    suspend fun cancelFollow(@Body body: CustomerFansBody): ResponseBean<Any>

    /**
     * 关注
     */
    @POST("community/v1/customer-fans/v1/")
    suspend fun attention(@Body body: CustomerFansBody): ResponseBean<Any>

    /**
     * 取消关注
     */
    @DELETE("community/v1/customer-fans/v1/{id}")
    suspend fun cancelAttention(@Path("id") id: String): ResponseBean<Any>

    /**
     * 注销账号
     */
    @POST("system/v1/customers/v1/cancel-customer-info")
    suspend fun unsubscribe(@Body body: UnsubscribBody): ResponseBean<Any>

    /**
     * 退出登录
     */
    @POST("system/v1/login/v1/logout")
    suspend fun logout(): ResponseBean<Any>


    /**
     * 设置安全密码
     */
    @PUT("system/v1/customers/v1/set-safe-password")
    suspend fun setSafePassword(@Body body: SetSafePasswordBody): ResponseBean<Any>

    /**
     * 修改安全密码
     */
    @PUT("system/v1/customers/v1/change-safe-password")
    suspend fun chageSafePassword(@Body body: ChangeSafePasswordBody):ResponseBean<Any>

    //------------------收藏----------------------
    /**
     * 我的收藏
     */
    @POST("community/v1/collection/v1/condition")
    suspend fun getMineColl(@Body body:CollectBody) :ResponseBean<PageBean<ItemBean>>

    //-------------------优惠券------------------

    /**
     * 获取我的优惠券列表
     */
    @POST("/app/system/v1/customer-coupon/v1/customer/page")
    suspend fun getCouponList(@Body body:MyCouponListBody) :ResponseBean<PageBean<CouponBean>>

    //----------------------意见反馈------------------
    /**
     * 意见反馈类型
     */
    @GET("/app/system/v1/feedback-type/v1/all")
    suspend fun getAllFeedbackType(): ResponseBean<List<FeedbackBean>>

    /**
     * 敏感词检查
     */
    @POST("community/v1/sensitive-words/v1/check")
    suspend fun sensitive(@Body body: SensitiveBody): ResponseBean<SensitiveBean>

    /**
     * 添加意见反馈
     */
    @POST("/app/system/v1/feedback/v1")
    suspend fun addFeedback(@Body body: AddFeedbackBody): ResponseBean<Any>

    /**
     * 获取历史反馈
     */
    @POST("/app/system/v1/feedback/v1/customer")
    suspend fun getHistoryFeedback(@Body body: FeedbackHistoryBody): ResponseBean<PageBean<FeedbackHistoryBean>>

    //----------------------签到------------------
    /**
     * 获取签到日历
     */
    @GET("/app/system/v1/sign-in/v1/calendar")
    suspend fun signIn(): ResponseBean<SigninCalendarBean>

    /**
     * 获取签到规则
     */
    @GET("/app/vehicle/v1/unified-content-configures/v1/sign-in-rule")
    suspend fun signInRegulation(): ResponseBean<H5UrlBean>

    //-----------------------------第三方账号------------
    /**
     * 解绑第三方账号
     */
    @POST("system/v1/customers/v1/unbind-third")
    suspend fun unbindThird(@Body body: UnbindThirdBody): ResponseBean<Any>

    //-----------------------------消息中心------------
    /**
     * 查询未读消息数
     */
    @GET("/app/message/v1/message-infos/v1/all-unopened")
    suspend fun getMessageAllUnreadCount(): ApiResult<ApiResponse<MessageUnreadCountResponse>>
}
