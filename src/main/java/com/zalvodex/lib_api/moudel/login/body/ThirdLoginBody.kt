package com.zalvodex.lib_api.moudel.login.body

/**
 * @param source String
 * @param openId String 第三方开放ID
 * @param unionId String 第三方公共ID
 */
data class ThirdLoginBody(
    val source: String?,
    val openId: String?,
    val unionId: String
)
