package com.zalvodex.lib_api.moudel.login.body

/**
 * 第三方登录绑定手机号
 *
 * @param phone String 登录手机号
 * @param pin String 登录验证码
 * @param source String
 * @param openId String
 * @param nickName String 用户名称
 * @param avatar String 头像
 * @param unionId String
 */
data class BindPhoneBody(
    val phone: String?,
    val pin: String?,
    val source: String?,
    val openId: String?,
    val nickName: String?,
    val avatar: String?,
    val unionId: String?
)
