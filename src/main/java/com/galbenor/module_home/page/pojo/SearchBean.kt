/*
 * Holds one search result row with its type code, text, image, author and activity registration
 * fields as non-null strings plus a star flag, and turns the type code into a display label.
 */
package com.galbenor.module_home.page.pojo

data class SearchBean(
    val id: String,
    val type: String,
    val content: String,
    val commentLike: String,
    val vehicleMark: String,
    val contentTitle: String,
    val stared: Boolean,
    val title: String,
    val avatar: String,
    val img: String,
    val contentImg: String,
    val createUser: String,
    val registrationStartTime: String,
    val registrationEndTime: String,
    val activityAddress: String
) {
    /**
     * Matches the type code exactly against "0" through "6", each giving a fixed label; any other
     * value, such as "7", " 1" or an empty code, falls to else and returns an empty string.
     */
    fun getTypeDesc(): String {
        return when (type) {
            "0" -> {
                "用户"
            }
            "1" -> {
                "动态"
            }
            "2" -> {
                "长文"
            }
            "3" -> {
                "资讯"
            }
            "4" -> {
                "名人堂"
            }
            "5" -> {
                "活动"
            }
            "6" -> {
                "问答"
            }
            else -> ""
        }
    }
}
