/*
 * Holds one non-null agreementType string; being a data class, it compares by value.
 */
package cn.zalvodex.api.agreement.body

data class AgreementVersionBody(
    val agreementType: String
)
