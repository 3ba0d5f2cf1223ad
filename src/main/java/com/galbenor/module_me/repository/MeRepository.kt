/*
 * Supplies the "me" screens with suspend calls for user profile, feedback, coupons, daily sign-in,
 * QR scan and car login. Almost every call goes through netApi, a Retrofit service wrapped in a
 * dynamic proxy so that MeServiceInvocationHandler can adjust suspend calls before Retrofit runs
 * them. The message unread count instead uses a second service built by BaseRepository. Most
 * methods return the raw ResponseBean. getUserServeRight instead converts its response with
 * handle() inside the caller's coroutine context.
 */
package com.galbenor.module_me.repository

import cn.zalvodex.api.message.response.MessageUnreadCountResponse
import cn.zalvodex.api.vehicle.response.HomeMainContentResponse
import cn.zalvodex.base.mvvm.BaseRepository
import cn.zalvodex.base.network.ApiResponse
import cn.zalvodex.base.network.ApiResult
import com.galbenor.module_me.bean.CarLoginInfoBean
import com.galbenor.module_me.bean.FeedbackBean
import com.galbenor.module_me.bean.FeedbackHistoryBean
import com.galbenor.module_me.bean.H5UrlBean
import com.galbenor.module_me.bean.QRInfoBean
import com.galbenor.module_me.bean.SensitiveBean
import com.galbenor.module_me.bean.SigninCalendarBean
import com.galbenor.module_me.body.AddFeedbackBody
import com.galbenor.module_me.body.FeedbackHistoryBody
import com.galbenor.module_me.body.MyCouponListBody
import com.galbenor.module_me.body.SendQRIdBody
import com.galbenor.module_me.body.SensitiveBody
import com.galbenor.module_me.body.UserInfoBody
import com.galbenor.module_me.request.MeRequstService
import com.zalvodex.lib_api.bean.CouponBean
import com.zalvodex.lib_api.bean.PageBean
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ResponseBean
import com.zalvodex.lib_api.network.response.handle
import com.zalvodex.lib_api.network.response.ResultData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.lang.reflect.Proxy

class MeRepository : BaseRepository() {

    /**
     * Retrofit's own InvocationHandler is pulled out of its proxy and reused, so HTTP dispatch
     * stays Retrofit's while MeServiceInvocationHandler can swap the continuation first.
     * Proxy.getInvocationHandler throws if retrofit.create does not return a
     * java.lang.reflect.Proxy.
     */
    private val netApi: MeRequstService = NetWorkManager.getInstance()
        .run {
            val service = retrofit.create(MeRequstService::class.java)
            Proxy.newProxyInstance(
                MeRequstService::class.java.classLoader,
                arrayOf<Class<*>>(MeRequstService::class.java),
                MeServiceInvocationHandler(this, Proxy.getInvocationHandler(service))
            ) as MeRequstService
        }

    /**
     * A separate instance that bypasses MeServiceInvocationHandler. Only getMessageAllUnreadCount
     * uses it, and it returns ApiResult rather than ResponseBean.
     */
    private val api = createServiceFrom(MeRequstService::class.java)
    suspend fun getUserServeRight(scope: CoroutineScope): ResultData<HomeMainContentResponse?> {
        // Runs under the given scope's context, including its Job and dispatcher, so cancelling
        // that scope also cancels this request.
        return withContext(scope.coroutineContext){
            netApi.getUserServeRight().handle()
        }
    }

    suspend fun getMessageAllUnreadCount(): ApiResult<ApiResponse<MessageUnreadCountResponse>> = api.getMessageAllUnreadCount()
    /**
     * Every field defaults to an empty string, so omitted fields are sent as "" rather than null.
     * The fields are passed to UserInfoBody by position, so this order must match its constructor;
     * gender comes right after provinceCode.
     */
    suspend fun changeUserInfo(
        nickName: String? = "",
        avatar: String? = "",
        introduce: String? = "",
        birthday: String? = "",
        provinceCode: String? = "",
        cityCode: String? = "",
        cityName: String? = "",
        provinceName: String? = "",
        areaCode: String? = "",
        areaName: String? = "",
        gender: String? = "",
    ): ResponseBean<Any>? = netApi.changeUserInfo(
        UserInfoBody(
            nickName,
            avatar,
            introduce,
            birthday,
            provinceCode,
            gender,
            cityCode,
            cityName,
            provinceName,
            areaCode,
            areaName
        )
    )

    suspend fun sensitive(body: SensitiveBody): ResponseBean<SensitiveBean> = netApi.sensitive(body)

    suspend fun getAllFeedbackType(): ResponseBean<List<FeedbackBean>> = netApi.getAllFeedbackType()

    /**
     * Paging parameters travel inside FeedbackHistoryBody, and the result is one page of history.
     */
    suspend fun getHistoryFeedback(body: FeedbackHistoryBody): ResponseBean<PageBean<FeedbackHistoryBean>> {
        return netApi.getHistoryFeedback(body)
    }

    suspend fun addFeedback(body: AddFeedbackBody): ResponseBean<Any> = netApi.addFeedback(body)

    suspend fun getCouponList(body: MyCouponListBody) : ResponseBean<PageBean<CouponBean>> = netApi.getCouponList(body)
    /**
     * Maps to netApi.signIn, so each call performs today's sign-in rather than only reading the
     * calendar.
     */
    suspend fun userSignInToday(): ResponseBean<SigninCalendarBean> {
        return netApi.signIn()
    }

    suspend fun userSignRegulation(): ResponseBean<H5UrlBean>{
        return netApi.signInRegulation()
    }

    /**
     * sendScanInfo and getCarLoginInfo both take the same SendQRIdBody but hit different endpoints
     * and return different beans.
     */
    suspend fun sendScanInfo(body: SendQRIdBody): ResponseBean<QRInfoBean> {
        return netApi.sendQRInfo(body)
    }

    suspend fun getCarLoginInfo(body: SendQRIdBody): ResponseBean<CarLoginInfoBean> {
        return netApi.getCarLoginInfo(body)
    }
}
