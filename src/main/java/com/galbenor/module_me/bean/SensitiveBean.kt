/*
 * Holds one non-null text value, sensitiveWord, as an immutable data class.
 */
package com.galbenor.module_me.bean

data class SensitiveBean(
    val sensitiveWord: String
)
