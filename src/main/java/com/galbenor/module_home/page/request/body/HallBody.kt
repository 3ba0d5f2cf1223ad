/*
 * Carries one applyDesc string as an immutable value with structural equality.
 */
package com.galbenor.module_home.page.request.body

data class HallBody(
    val applyDesc: String
)
