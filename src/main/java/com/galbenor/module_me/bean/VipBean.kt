/*
 * Holds current and next level names, with growth and nextLevelGrowth as Ints.
 */
package com.galbenor.module_me.bean

data class VipBean(
    val levelName: String,
    val growth: Int,
    val nextLevelGrowth: Int,
    val levelIcon: String,
    val nextLevelName: String
)
