/*
 * Pairs a required content id with its required content type string.
 */
package com.galbenor.module_home.page.request.body

data class DetailBody(
    val contentId: String,
    val contentType: String
)
