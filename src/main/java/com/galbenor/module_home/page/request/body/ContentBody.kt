/*
 * Holds a required operation type plus a nullable content id and type.
 */
package com.galbenor.module_home.page.request.body

data class ContentBody(
    val contentId: String?,
    val contentType: String?,
    val operationType: String
)
