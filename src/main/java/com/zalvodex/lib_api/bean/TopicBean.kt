/*
 * Describes a selectable topic; getTotal shows "0" when the participation count string is empty,
 * and isSelected can change.
 */
package com.zalvodex.lib_api.bean

import java.io.Serializable

data class TopicBean(
    val id: String,//话题id
    val subjectName: String,//话题
    val imgUrl: String,//封面图url
    val participationTotal: String,//参与数量
    var isSelected: Boolean = false
) : Serializable {
    fun getTotal(): String {
        return if (participationTotal.isEmpty()) "0" else participationTotal
    }

}
