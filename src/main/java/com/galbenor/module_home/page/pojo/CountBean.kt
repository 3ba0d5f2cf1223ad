/*
 * Wraps a single count, which is held as a String rather than a number.
 */
package com.galbenor.module_home.page.pojo

data class CountBean(
    val count: String,
)
