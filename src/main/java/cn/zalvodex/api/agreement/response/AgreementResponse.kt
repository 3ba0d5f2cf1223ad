/*
 * Has the same fields as AgreementEntity in reverse order, so positional arguments and
 * destructuring differ.
 */
package cn.zalvodex.api.agreement.response

data class AgreementResponse(val agreementUrl: String,
                             val agreementName: String)
