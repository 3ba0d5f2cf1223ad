/*
 * Wraps a single content type string as an immutable request value.
 */
package com.galbenor.module_home.page.request.body

data class ContentTypeBody(
    val contentType: String
)
