/*
 * Pairs a topic type id, held as a string unlike TagBean, with a name.
 */
package com.galbenor.module_home.page.pojo

data class TopicTypeBean(
    val id: String,
    val name: String
)
