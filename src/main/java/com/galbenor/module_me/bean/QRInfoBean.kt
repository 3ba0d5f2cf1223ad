/*
 * Groups five non-null text fields, qrCode through headImg, into one value.
 */
package com.galbenor.module_me.bean

data class QRInfoBean(
    val qrCode: String,
    val id: String,
    val mobile: String,
    val username: String,
    val headImg: String
)
