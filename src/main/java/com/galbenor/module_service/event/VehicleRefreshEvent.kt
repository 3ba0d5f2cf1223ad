package com.galbenor.module_service.event

import com.zalvodex.lib_common.eventbus.Event

/**
 * Event with no payload of its own, only a code defaulting to 0.
 */
class VehicleRefreshEvent (code: Int = 0): Event<Any>(code)
