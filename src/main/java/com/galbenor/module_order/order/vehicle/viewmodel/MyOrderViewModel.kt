/*
 * Holds one observable flag, starting false, for bound layouts to read.
 */
package com.galbenor.module_order.order.vehicle.viewmodel

import androidx.databinding.ObservableField
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel

class MyOrderViewModel : BaseViewModel() {

    val releseVisible = ObservableField(false)

}
