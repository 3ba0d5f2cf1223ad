/*
 * Repository for home orders that holds an order API service object.
 */
package com.galbenor.vehicle.home.order

import cn.zalvodex.api.service.IOrderAPIService
import cn.zalvodex.base.mvvm.BaseRepository

class HomeOrderRepository: BaseRepository() {

    private val api = createServiceFrom(IOrderAPIService::class.java)

}
