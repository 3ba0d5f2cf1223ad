/*
 * Pairs a region code with its display name.
 */
package com.galbenor.module_service.bean

data class AreaBean(
    val code: String,
    val name: String
)
