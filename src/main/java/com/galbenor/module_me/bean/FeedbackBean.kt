/*
 * Immutable feedback category record; Kotlin generates equality, hashing and copy from its three
 * fields.
 */
package com.galbenor.module_me.bean

data class FeedbackBean(
        val name: String,//"name":"反馈名称
        val ownerCertification: Boolean,//ownerCertification":"是否需要车主认证
        val id: String//"id":"反馈分类ID
)
