/*
 * Carries a single fan customer id as an immutable request body value.
 */
package com.galbenor.module_home.page.request.body

data class AttentionBody(
    val fanCustomerId: String
)
