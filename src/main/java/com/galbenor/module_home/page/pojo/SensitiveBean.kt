/*
 * Wraps a single sensitive word as one non-null string field.
 */
package com.galbenor.module_home.page.pojo

data class SensitiveBean(
    val sensitiveWord: String
)
