/*
 * Holds the selected car type as LiveData; clearSelectCarType resets it to null, and observers
 * receive that null as a new value.
 */
package com.galbenor.vehicle.atlas.event

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class EventViewModel : ViewModel() {
    val selectCarType: MutableLiveData<String> = MutableLiveData<String>()

    fun clearSelectCarType() {
        selectCarType.value = null
    }
}
