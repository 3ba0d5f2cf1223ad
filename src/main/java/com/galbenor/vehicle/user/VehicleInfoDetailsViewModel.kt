/*
 * Holds a plate number as observable string state, starting empty, and builds a
 * MyVehicleListRepository for the base view model.
 */
package com.galbenor.vehicle.user

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.zalvodex.base.mvvm.BaseViewModel

class VehicleInfoDetailsViewModel(application: Application) :
    BaseViewModel<MyVehicleListRepository>(application) {

    var plateNumber = MutableLiveData<String>("")

    override fun initRepository() = MyVehicleListRepository()
}
