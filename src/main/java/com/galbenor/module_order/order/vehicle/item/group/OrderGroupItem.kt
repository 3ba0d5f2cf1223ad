/*
 * Holds the key that OrderItem's GroupAuto annotation registers under.
 */
package com.galbenor.module_order.order.vehicle.item.group

const val ORDER = "order-group"
