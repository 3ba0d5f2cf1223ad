/*
 * Wraps a single required id string in an immutable data class value.
 */
package com.galbenor.module_home.page.request.body

data class IDBody(
    val id: String
)
