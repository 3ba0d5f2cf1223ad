/*
 * Pairs an integer tag id with a name; equality compares both.
 */
package com.galbenor.module_home.page.pojo

data class TagBean(
    val id: Int,
    val name: String
)
