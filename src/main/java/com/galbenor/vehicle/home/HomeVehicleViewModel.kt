/*
 * View model for the vehicle home screen; it only supplies a new HomeVehicleRepository to its base
 * class.
 */
package com.galbenor.vehicle.home

import android.app.Application
import cn.zalvodex.base.mvvm.BaseViewModel

class HomeVehicleViewModel(application: Application): BaseViewModel<HomeVehicleRepository>(application) {
    override fun initRepository(): HomeVehicleRepository {
        return HomeVehicleRepository()
    }

}
