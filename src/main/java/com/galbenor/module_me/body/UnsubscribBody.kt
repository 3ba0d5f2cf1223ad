/*
 * Pairs a nullable phone with a nullable pin in one value object.
 */
package com.galbenor.module_me.body

data class UnsubscribBody(
    val phone: String?,
    val pin: String?
)
