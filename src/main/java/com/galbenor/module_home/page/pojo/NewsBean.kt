/*
 * Immutable record of a content item: title, id, type, two image URLs and attached topics.
 */
package com.galbenor.module_home.page.pojo

import com.zalvodex.lib_api.bean.TopicBean

data class NewsBean(
    val title:String,
    val contentId:String,
    val contentType:String,
    val headImgUrl:String,
    val imgUrl:String,
    val subjectResults:List<TopicBean>,
    val browseCount:String,
    val topStatus:String,
    val createTime:String

)
