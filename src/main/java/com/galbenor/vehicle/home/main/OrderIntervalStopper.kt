/*
 * Pay-state listener bound to one order: when a successful payment is reported for that same order
 * id, it stops the order's OrderInterval and passes -3L.
 */
package com.galbenor.vehicle.home.main

import com.galbenor.module_service.bean.vehicle.VehicleOrder
import com.galbenor.module_service.state.OnPayStateListener
import com.galbenor.module_service.timer.OrderInterval

class OrderIntervalStopper(
    private val order: VehicleOrder
): OnPayStateListener{
    override fun onState(isPay: Boolean, orderId: String?) {
        if(isPay && orderId == order.orderId){
            OrderInterval.stop(order.orderId,-3L)
        }
    }
}
