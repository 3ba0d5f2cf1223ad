package com.zalvodex.lib_common.eventbus

/**
 * EventBus 事件基类，code 区分同一事件的不同情形
 */
open class Event<out T>(val code: Int)
