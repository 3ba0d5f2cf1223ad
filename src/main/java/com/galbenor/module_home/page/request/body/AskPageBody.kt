/*
 * Paged query body: page is required, other fields default to null.
 */
package com.galbenor.module_home.page.request.body

data class AskPageBody(
    val customerId: String? = null, val page: PageBody,
    val questionStatus: String? = null,
    val content: String? = null
)
