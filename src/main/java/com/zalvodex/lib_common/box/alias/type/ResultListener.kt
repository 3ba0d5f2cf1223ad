package com.zalvodex.lib_common.box.alias.type

/**
 * 操作结果回调：t 是否成功，other 额外消息
 */
interface ResultListener {
    fun result(t: Boolean, other: String? = null)
}
