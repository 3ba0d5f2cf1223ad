/*
 * Publishing payload: coordinates are strings, topics are TopicJS entries, and only
 * famousPersonHall can change after construction.
 */
package com.galbenor.module_home.page.request.body

data class PublishInfoBody(
    val addressName: String,
    val addressLongitude: String,
    val addressLatitude: String,
    var famousPersonHall: Boolean,
    val imgUrl: String,
    val title: String,
    val content: String,
    val tagContent: String,
    val subjectList: List<TopicJS>,
)
