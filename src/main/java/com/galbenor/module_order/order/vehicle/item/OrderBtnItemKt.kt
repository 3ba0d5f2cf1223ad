package com.galbenor.module_order.order.vehicle.item

const val ORDER_BTN = "order/btn"
