/*
 * Request body holding an optional level id, null by default.
 */
package com.galbenor.module_me.request

data class EquityBody(
    val levelId: String? = null
)
