/*
 * Same single-field shape as H5UrlBean, with result as its text.
 */
package com.galbenor.module_me.bean

data class VipUpdateRule(
    val result: String
)
