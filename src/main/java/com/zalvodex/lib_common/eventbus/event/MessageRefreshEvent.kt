package com.zalvodex.lib_common.eventbus.event

import com.zalvodex.lib_common.eventbus.Event

/**
 * 消息界面刷新
 */
class MessageRefreshEvent(count: Int) : Event<Any?>(count)
