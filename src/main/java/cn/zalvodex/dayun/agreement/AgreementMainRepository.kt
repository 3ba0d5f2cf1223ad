/*
 * Fetches agreement details from the API service that the base createServiceFrom builds, and
 * returns its ApiResult unchanged to the caller.
 */
package cn.zalvodex.dayun.agreement

import cn.zalvodex.api.agreement.response.AgreementResponse
import cn.zalvodex.api.service.IAgreementAPIService
import cn.zalvodex.base.mvvm.BaseRepository
import cn.zalvodex.base.network.ApiResponse
import cn.zalvodex.base.network.ApiResult

class AgreementMainRepository : BaseRepository() {

    private val agreementApi = createServiceFrom(IAgreementAPIService::class.java)

    suspend fun getAgreement(agreementType: String): ApiResult<ApiResponse<AgreementResponse>> {
        return agreementApi.getAgreementUrl(agreementType)
    }
}
