/*
 * Posts a SendPinBody to have the server send an SMS verification code; the reply carries no typed
 * data.
 */
package cn.zalvodex.api.service

import cn.zalvodex.api.sms.body.SendPinBody
import cn.zalvodex.base.network.ApiResponse
import cn.zalvodex.base.network.ApiResult
import retrofit2.http.Body
import retrofit2.http.POST

interface ISmsAPIService {
    /**
     * 发送验证码
     */
    @POST("/app/system/v1/sms/v1/send-pin")
    suspend fun sendPin(@Body body: SendPinBody):
            ApiResult<ApiResponse<Any>>
}
