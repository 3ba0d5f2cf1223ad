/*
 * Declares the order details screen class, which has no body.
 */
package com.galbenor.vehicle.order

class OrderDetailsActivity
