/*
 * Holds the full data of one question on its detail page, including the adopted answer and a
 * method that increments the stored answer count.
 */
package com.galbenor.module_home.page.pojo

data class AskDetailBean(
    val quizStatus: String,
    val content: String,
    val imgUrl: MutableList<String>,
    var questionStatus: String,
    var answerTotal: String,
    var adoptAnswer: AnswerItemBean,
    val customerId: String,
    val avatar: String,
    val customerNikeName: String,
    val attentionStatus: String,//关注状态 1关注 0未关注
    val vehicle: String,
    val isCelebrity: String,//是否是网红
    val createTime: String
) {
    //统计answerTotal自增
    fun autoGrowthAnswerTotal(): String {
        if (answerTotal.isNullOrEmpty()) {
            return "1"
        }
        var total: String
        // Parses the count and writes the incremented value back, so "5" becomes "6" both in
        // answerTotal and as the result; a non-number such as "abc" throws, is caught, and returns
        // "0" while answerTotal stays unchanged.
        total = try {
            val i = Integer.parseInt(answerTotal) + 1
            answerTotal = i.toString();
            i.toString()
        } catch (e: Exception) {
            "0"
        }
        return total
    }
}
