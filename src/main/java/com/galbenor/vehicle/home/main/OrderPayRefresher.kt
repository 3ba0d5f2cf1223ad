/*
 * Pay-state listener that reloads the fragment's data through initData when a payment succeeds for
 * the order it was created with.
 */
package com.galbenor.vehicle.home.main

import com.galbenor.module_service.bean.vehicle.VehicleOrder
import com.galbenor.module_service.state.OnPayStateListener

class OrderPayRefresher(
    private val order: VehicleOrder,
    private val fragment: MainContentFragment
) : OnPayStateListener {
    override fun onState(isPay: Boolean, orderId: String?) {
        if(isPay && orderId == order.orderId){
            fragment.initData()
        }
    }
}
