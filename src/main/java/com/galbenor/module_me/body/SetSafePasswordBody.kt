/*
 * Carries one nullable safe password string as an immutable value object.
 */
package com.galbenor.module_me.body

data class SetSafePasswordBody(
    val safePassword: String?,
)
