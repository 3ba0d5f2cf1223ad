/*
 * Event carrying a question's id, status, adopted answer if any, and count.
 */
package com.galbenor.module_home.page.event

import com.galbenor.module_home.page.pojo.AnswerItemBean

data class AskState(
    val id: String,
    val questionStatus: String,
    val adoptAnswer: AnswerItemBean?,
    val questionCount: String
)
