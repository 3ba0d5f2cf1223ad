/*
 * Holds one slide record with every field typed as a string, including flags, order and
 * timestamps; the data class gives value equality and copy.
 */
package com.galbenor.module_home.page.pojo

data class SlideBean(
    val createTime: String,
    val createUser: String,
    val deleted: String,
    val groupOrder: String,
    val id: String,
    val imgUrl: String,
    val isAble: String,
    val jumpMode: String,
    val linkUrl: String,
    val modifyTime: String,
    val modifyUser: String,
    val moduleCode: String,
    val appModelCode: String,
    val publishStatus: String,
    val title: String
)
