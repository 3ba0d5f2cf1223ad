package com.zalvodex.lib_common.eventbus.event

import com.zalvodex.lib_common.eventbus.Event

/**
 * 取消订阅事件
 */
class UnsubcribeEvent(code: Int) : Event<Any?>(code)
