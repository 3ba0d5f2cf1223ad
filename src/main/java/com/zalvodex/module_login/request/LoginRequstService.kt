/*
 * Declares the Retrofit endpoints for the login flow: password or PIN login, third-party login,
 * sending and checking SMS codes, setting or skipping the password, and binding a phone. Each call
 * is a suspend function that returns the server reply wrapped in ResponseBean. Paths are relative
 * to the base URL of whichever Retrofit instance creates the service. LoginRepository creates it
 * and reaches these endpoints through its own proxy.
 */
package com.zalvodex.module_login.request

import com.zalvodex.lib_api.moudel.comm.entity.CustomerThird
import com.zalvodex.lib_api.moudel.comm.entity.User
import com.zalvodex.lib_api.moudel.login.body.BindPhoneBody
import com.zalvodex.lib_api.moudel.login.body.LoginBody
import com.zalvodex.lib_api.moudel.login.body.SetPasswordBody
import com.zalvodex.lib_api.moudel.login.body.ThirdLoginBody
import com.zalvodex.lib_api.moudel.login.body.VerifyCodeBody
import com.zalvodex.lib_api.moudel.login.pojo.VerifyCodeBean
import com.zalvodex.lib_api.network.response.ResponseBean
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * des:  接口 只写接口
 */
interface LoginRequstService {
    @POST("system/v1/login/v1")
    suspend fun login(@Body loginBody: LoginBody): ResponseBean<User>

    @POST("system/v1/login/v1/third-login")
    suspend fun thirdLogin(@Body loginBody: ThirdLoginBody): ResponseBean<User>

    @POST("system/v1/sms/v1/send-pin")
    suspend fun getVerifyCode(@Body loginBody: VerifyCodeBody): ResponseBean<VerifyCodeBean>

    /**
     * Uses PUT, not POST, and the reply body is untyped (Any), so callers can only inspect the
     * ResponseBean wrapper.
     */
    @PUT("system/v1/customers/v1/set-password")
    suspend fun setPassword(@Body setPasswordBody: SetPasswordBody): ResponseBean<Any>

    /**
     * 绑定手机号
     */
    @PUT("system/v1/login/v1/bind-phone")
    suspend fun bindPhone(@Body bindPhoneBody: BindPhoneBody): ResponseBean<User>

    /**
     * 跳过密码设置
     */
    @PUT("system/v1/customers/v1/set-skip-password")
    suspend fun jumpSetLoginPassword(): ResponseBean<Any>


    /**
     * Sends no request body, so the server must identify the caller by other means; the reply is a
     * list of CustomerThird records.
     */
    @POST("system/v1/sms/v1/check-pin")
    suspend fun getCheckPin():ResponseBean<List<CustomerThird>>

}
