/*
 * Holds a tag's id and name with a changeable selection flag.
 */
package com.galbenor.module_shop.bean

/**
 * isSelect starts false and counts in equals and hashCode.
 */
data class TagBean(
    val id : String, val name : String, var isSelect: Boolean = false
)
