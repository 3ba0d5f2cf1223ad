package com.zalvodex.lib_api.moudel.login.body

/**
 * 设置密码
 *
 * @param password String
 */
data class SetPasswordBody(
    val password: String?
)
