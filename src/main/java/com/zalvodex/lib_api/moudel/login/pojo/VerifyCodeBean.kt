/*
 * Holds one verification code, which may be null when no code is present.
 */
package com.zalvodex.lib_api.moudel.login.pojo

data class VerifyCodeBean(
    val code: String?
) {
}
