/*
 * Tracks one payment. initPay stores the order id, listeners register, and changeState passes the
 * result and that id to each registered listener; clear removes both.
 */
package com.galbenor.module_service.state

import com.zalvodex.lib_common.base.BaseSingleton

class PayState {

    /**
     * Instances come from BaseSingleton keyed by String; the creator ignores its argument.
     */
    companion object : BaseSingleton<String, PayState>() {
        override val creator: (String?) -> PayState = { PayState() }
    }

    private val onPayStateListeners = mutableListOf<OnPayStateListener>()
    /**
     * Without initPay, listeners receive an empty string, not null.
     */
    private var orderId = ""

    fun initPay(orderId: String) {
        this.orderId = orderId
    }

    fun addPayStateListener(listener: OnPayStateListener) {
        // Rejects duplicates, so a listener is called once per changeState.
        if (!onPayStateListeners.contains(listener)) {
            onPayStateListeners.add(listener)
        }
    }

    fun removePayStateListener(listener: OnPayStateListener) {
        onPayStateListeners.remove(listener)
    }

    fun changeState(isPay: Boolean) {
        onPayStateListeners.forEach {
            it.onState(isPay, orderId)
        }
    }

    fun clear() {
        onPayStateListeners.clear()
        this.orderId = ""
    }
}
