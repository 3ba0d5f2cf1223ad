/*
 * Level entry; isSelect is var, yet data-class equality and hashCode include it.
 */
package com.galbenor.module_shop.bean

data class Count(val level: Int, val levelName: String, val levelCount: Int, var isSelect: Boolean)
