package com.zalvodex.lib_common.eventbus.event

import com.zalvodex.lib_common.eventbus.Event

/**
 * 消息更新事件
 */
class MessageEvent(count: Int, val isClear: Boolean = false) : Event<Any?>(count)
