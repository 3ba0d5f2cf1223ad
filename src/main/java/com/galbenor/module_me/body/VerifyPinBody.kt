/*
 * Bundles a nullable phone, pin and integer type into one value object.
 */
package com.galbenor.module_me.body

data class VerifyPinBody(
    val phone: String?,
    val pin: String?,
    val type: Int?,
)
