/*
 * Holds one question row in a list; its adopted answer may be null.
 */
package com.galbenor.module_home.page.pojo

data class AskItemBean(
    val topStatus: String,
    val content: String,
    val questionStatus: String,
    val questionCount: String,
    val adoptAnswer: AnswerItemBean?,
    val id: String,
    val customerId:String
)
