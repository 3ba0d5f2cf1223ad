/*
 * Declares the Retrofit endpoints for app agreements: checking for the latest agreement, fetching
 * an agreement link by type, and posting the user's consent state with a version. Each call is a
 * suspend function whose reply is wrapped in ApiResponse, then in ApiResult.
 */
package cn.zalvodex.api.service

import cn.zalvodex.api.agreement.body.AgreementVersionBody
import cn.zalvodex.api.agreement.response.AgreementCheckResponse
import cn.zalvodex.api.agreement.response.AgreementResponse
import cn.zalvodex.base.network.ApiResponse
import cn.zalvodex.base.network.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit builds the implementation from these annotations; both GET calls put their argument
 * into the URL path rather than the query string.
 */
interface IAgreementAPIService {

    /**
     * 检查最新协议
     * firstOpen 作为路径参数提交
     */
    @GET("/app/system/v1/agreements/v1/check/{firstOpen}")
    suspend fun getAgreementCheck(@Path("firstOpen") firstOpen: String):
            ApiResult<ApiResponse<AgreementCheckResponse>>

    /**
     * 根据 agreementType 获取最新协议链接
     */
    @GET("/app/system/v1/agreements/v1/url/{agreementType}")
    suspend fun getAgreementUrl(@Path("agreementType") agreementType: String):
            ApiResult<ApiResponse<AgreementResponse>>

    /**
     * 提交APP协议勾选状态以及版本号
     */
    @POST("/app/system/v1/agreements/v1/set-version")
    suspend fun setAgreementConsentAndVersion(@Body body: AgreementVersionBody):
            ApiResult<ApiResponse<Any>>

}
