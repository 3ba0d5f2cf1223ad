package com.galbenor.module_service.event

import com.galbenor.module_service.state.SharedState
import com.zalvodex.lib_common.eventbus.Event

/**
 * 关注状态变更事件
 *
 * @param state SharedState
 */
class AttentionEvent(val state: SharedState,code: Int = 0) : Event<Any>(code)
