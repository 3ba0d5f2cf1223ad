/*
 * Single-field payload holding one cover image URL string.
 */
package com.galbenor.module_home.page.request.body

data class UserBody(
    val coverImageUrl: String
)
