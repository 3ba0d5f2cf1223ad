/*
 * Repository for order details that holds an order API service object.
 */
package com.galbenor.vehicle.order

import cn.zalvodex.api.service.IOrderAPIService
import cn.zalvodex.base.mvvm.BaseRepository

class OrderDetailsRepository: BaseRepository() {

    private val api = createServiceFrom(IOrderAPIService::class.java)

}
