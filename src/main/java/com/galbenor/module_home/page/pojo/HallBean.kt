/*
 * Pairs a code with a message, and both are held as plain strings.
 */
package com.galbenor.module_home.page.pojo

data class HallBean(
    val code: String,
    val message: String
)
