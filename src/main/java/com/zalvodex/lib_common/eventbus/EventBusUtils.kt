/*
 * Wraps the default greenrobot EventBus instance, so registering, unregistering and posting events
 * all go through one shared bus.
 */
package com.zalvodex.lib_common.eventbus

import org.greenrobot.eventbus.EventBus

object EventBusUtils {
    fun register(subscriber: Any) {
        EventBus.getDefault().register(subscriber)
    }

    fun unregister(subscriber: Any) {
        EventBus.getDefault().unregister(subscriber)
    }

    fun sendEvent(event: Event<Any?>) {
        EventBus.getDefault().post(event)
    }

    /**
     * Sticky events stay cached, so later subscribers still receive the latest one.
     */
    fun sendStickyEvent(event: Event<Any?>) {
        EventBus.getDefault().postSticky(event)
    }
}
