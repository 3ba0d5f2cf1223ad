/*
 * Pairs a current integer with a read-only list of step strings.
 */
package com.galbenor.module_shop.bean

data class Score(
    val current: Int,
    val step: List<String>
)
