/*
 * Bundles the phone-change values, each nullable, with no defaults, so all must be passed.
 */
package com.galbenor.module_me.body

data class ChangePhoneBody(
    //新手机号
    val newPhone: String?,
    //验证码
    val pin: String?,
    //老手机号
    val oldPhone: String?
)
