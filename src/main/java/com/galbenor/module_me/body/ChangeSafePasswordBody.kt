/*
 * Pairs old and new safe-password strings, both nullable and passed without defaults.
 */
package com.galbenor.module_me.body

data class ChangeSafePasswordBody(
    val oldSafePassword: String?,
    val newSafePassword: String?
)
