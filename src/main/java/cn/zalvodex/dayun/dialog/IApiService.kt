/*
 * Retrofit suspend endpoints wrapped in ResponseBean: a GET that returns an AgreementCheckResponse
 * for a firstOpen path value, and a POST that sends an AgreementVersionBody and ignores the
 * payload type.
 */
package cn.zalvodex.dayun.dialog

import cn.zalvodex.api.agreement.body.AgreementVersionBody
import cn.zalvodex.api.agreement.response.AgreementCheckResponse
import com.zalvodex.lib_api.network.response.ResponseBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface IApiService {

    /**
     * 协议检测
     */
    @GET("/app/system/v1/agreements/v1/check/{firstOpen}")
    suspend fun getAgreementCheck(@Path("firstOpen") firstOpen: String): ResponseBean<AgreementCheckResponse>
    /**
     * 协议版本确认
     * @param body AgreementVersionBody
     */
    @POST("/app/system/v1/agreements/v1/set-version")
    suspend fun setAgreementConsentAndVersion(@Body body: AgreementVersionBody): ResponseBean<Any>
}
