/*
 * Pairs an old and a new password string; either may be null.
 */
package com.galbenor.module_me.body

data class ChangePasswordBody(
    val oldPassword: String?,
    val newPassword: String?
)
