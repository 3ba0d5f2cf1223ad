/*
 * Holds one nullable third-party customer identifier as an immutable value object.
 */
package com.galbenor.module_me.body

data class UnbindThirdBody(
    val customerThirdId: String?,
)
