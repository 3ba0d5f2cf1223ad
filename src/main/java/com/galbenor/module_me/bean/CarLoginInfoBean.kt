package com.galbenor.module_me.bean

//车机登录返回信息bean
class CarLoginInfoBean(
    val qrCode: String,
    val id: String,
    val token: String,
    val mobile: String,
    val username: String,
    val headImg: String,
    val vin: String
) {


}
