package com.galbenor.module_me.bean

/**
 * Timestamps are Strings, so parse them before sorting, since text order breaks when lengths
 * differ.
 */
data class FeedbackHistoryBean(
        val id: String,//id":"反馈ID",
        val feedbackTypeId: String,//"feedbackTypeId":"反馈分类ID",
        val typeName: String,//"typeName":"反馈分类名称",
        val content: String,//": "内容",
        val img: String,//": "图片",
        val reply: String,//"反馈回复内容",
        val state: Int,//"状态",
        val modifyTime: String,//"修改时间戳",
        val createTime: String//创建时间戳
)
