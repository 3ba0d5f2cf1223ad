/*
 * Holds one ad: its file address, link address and numeric link type.
 */
package com.galbenor.android.page.request.pojo

data class DisplayAdBean(
    val fileUrl: String,
    val linkUrl: String,
    val urlType: Int,
)
