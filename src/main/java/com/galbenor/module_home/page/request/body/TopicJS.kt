/*
 * Topic reference with nullable id and name, used as the element type of
 * PublishInfoBody.subjectList.
 */
package com.galbenor.module_home.page.request.body

data class TopicJS(
    val id: String?,
    val name: String?
)
