/*
 * Search payload pairing a keyword with paging, where type defaults to null.
 */
package com.galbenor.module_home.page.request.body

data class SearchBody(
    val keyWord: String,
    val type: String? = null,
    val page: PageBody
)
