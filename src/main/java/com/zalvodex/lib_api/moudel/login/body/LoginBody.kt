package com.zalvodex.lib_api.moudel.login.body

/**
 * 登录请求参数
 *
 * @param phone String
 * @param loginType Int
 * @param password String
 * @param pin String
 */
data class LoginBody(
    val phone: String?,
    val loginType: Int,
    val password: String?,
    val pin: String?
)
