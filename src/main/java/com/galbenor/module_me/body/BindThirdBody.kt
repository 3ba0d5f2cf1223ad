/*
 * Holds a third-party account's open id, nickname and numeric source, each nullable.
 */
package com.galbenor.module_me.body

data class BindThirdBody(
    val openId: String?,
    val nickName: String?,
    //第三方平台来源
    val source: Int?
)
