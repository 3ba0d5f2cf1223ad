/*
 * Carries a name, a nickname and an avatar value as one immutable record.
 */
package com.galbenor.module_home.page.pojo

data class CommentCustomer(
    val name: String,
    val nickName: String,
    val avatar: String
)
