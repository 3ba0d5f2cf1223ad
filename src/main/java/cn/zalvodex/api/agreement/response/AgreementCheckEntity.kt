/*
 * Carries title and content text plus a list of AgreementEntity name/URL pairs.
 */
package cn.zalvodex.api.agreement.response

data class AgreementCheckEntity(
    val title: String,
    val content: String,
    val keyWords: List<AgreementEntity>
)
