/*
 * Pairs an order id with the new status that observers apply.
 */
package com.galbenor.module_order.order.vehicle.viewmodel

data class Notify(val id:String ,val state:String)
