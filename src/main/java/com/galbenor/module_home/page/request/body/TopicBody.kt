/*
 * Topic query payload whose fields all default to null, so callers may supply any subset.
 */
package com.galbenor.module_home.page.request.body

data class TopicBody(
    val subjectName: String? = null,
    val subjectTypeId: String? = null,
    val page: PageBody? = null,
    val type: String? = null
)
