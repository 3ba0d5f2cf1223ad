/*
 * Wraps exactly one AgreementCheckEntity under the agreement field, with nothing else.
 */
package cn.zalvodex.api.agreement.response

data class AgreementCheckResponse(
    val agreement: AgreementCheckEntity
)
