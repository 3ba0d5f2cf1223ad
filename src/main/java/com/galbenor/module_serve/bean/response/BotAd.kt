package com.galbenor.module_serve.bean.response

/**
 * All fields are non-null strings, and equality compares every field, timestamps included.
 */
data class BotAd(
    val id: String, //主键，唯一标识
    val img: String, //图片地址
    val linkAddress: String, //要跳入的链接地址
    val createTime: String, //创建时间
    val modifyTime: String, //更新时间
    val createUser: String,  //创建人
    val modifyUser: String, //更新人id
)
