/*
 * Holds a phone, new password and pin together; each value may be null.
 */
package com.galbenor.module_me.body

data class ResetPasswordBody(
    val phone: String?,
    val newPassword: String?,
    val pin: String?,
)
