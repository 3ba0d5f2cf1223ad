package com.galbenor.module_service.event

import com.zalvodex.lib_common.eventbus.Event

/**
 * Event carrying one order ID string; the event code defaults to 0.
 */
class PayFinishedEvent (val orderId: String, code: Int = 0): Event<Any>(code)
