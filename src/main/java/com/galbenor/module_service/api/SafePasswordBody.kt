package com.galbenor.module_service.api

/**
 * ---- > 校验安全密码的请求体
 */
data class SafePasswordBody(
    val safePassword : String
)
