/*
 * Holds one signed-up user's avatar, id and nickname as non-null strings.
 */
package com.galbenor.module_home.page.pojo

data class SignUpUser(
    val avatar: String,
    val id: String,
    val nickName: String
)
