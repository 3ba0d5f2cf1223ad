/*
 * Pairs an agreement name with its URL, both as non-null strings.
 */
package cn.zalvodex.api.agreement.response

data class AgreementEntity(
    val agreementName: String,
    val agreementUrl: String
)
