/*
 * Request payload bundling text content with optional address, video, image URLs and TopicTypeBean
 * topics.
 */
package com.galbenor.module_home.page.request.body

import com.galbenor.module_home.page.pojo.TopicTypeBean

/**
 * Only content has no default; containsVideo is a string flag defaulting to "0".
 */
data class PublishDynamicBody(
    val addressName: String? = "",
    val addressLongitude: String? = "",
    val addressLatitude: String? = "",
    val content: String,
    val containsVideo: String = "0",
    val videoUrl: String? = "",
    val imgUrl: List<String>? = null,
    val subjectList:List<TopicTypeBean>? = null
)
