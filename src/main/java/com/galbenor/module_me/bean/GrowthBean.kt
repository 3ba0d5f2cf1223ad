/*
 * Immutable holder for three text values: createTime, growth and name.
 */
package com.galbenor.module_me.bean

data class GrowthBean(
    val createTime: String,
    val growth: String,
    val name: String
)
