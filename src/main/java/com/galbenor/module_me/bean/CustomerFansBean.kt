/*
 * Holds one fan entry, and isMutual is the only field that can change after it is created.
 */
package com.galbenor.module_me.bean

data class CustomerFansBean(
    val id: String,// 关注表id
    val fanCustomerId: String,// 对方客户id
    val createUser: String,// 对方用户id
    val nickName: String,
    val phone: String,
    val avatar: String,
    var isMutual: Boolean, //是否双向关注
    val stared: Boolean

    ) {


}
