/*
 * Holds a serializable link from a customer to an external account and maps its numeric source to
 * a display name.
 */
package com.zalvodex.lib_api.moudel.comm.entity

import java.io.Serializable

data class CustomerThird(
    val id: String,
    val customerId: String,
    val source: Int,
    val openId: String,
    val unionId: String,
    val nickName: String,
    val createTime: String,
    val modifyTime: String,
    val deleted: Boolean,
    val bindStatus: Boolean
): Serializable {

    fun getThirdName():String {
        // Only codes 1, 3 and 4 have labels; any other code returns an empty string.
        when(source) {
            1 -> return "微信"
            3 -> return "微博"
            4 -> return "支付宝"
            else -> return "";
        }
    }
}
