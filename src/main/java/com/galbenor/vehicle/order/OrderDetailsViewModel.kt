/*
 * ViewModel for order details that supplies a new OrderDetailsRepository through initRepository
 * and keeps no other state.
 */
package com.galbenor.vehicle.order

import android.app.Application
import cn.zalvodex.base.mvvm.BaseViewModel

class OrderDetailsViewModel(application: Application) :
    BaseViewModel<OrderDetailsRepository>(application) {

    override fun initRepository(): OrderDetailsRepository {
        return OrderDetailsRepository()
    }
}
