package com.zalvodex.lib_api.moudel.login.body

/**
 * 获取验证码
 *
 * @param phone String 手机号
 * @param type Int
 */
data class VerifyCodeBody(
    val phone: String?,
    val type: Int
)
