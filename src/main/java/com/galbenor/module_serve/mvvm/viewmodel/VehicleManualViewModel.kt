/*
 * Adds no members of its own; everything comes from BaseViewModel.
 */
package com.galbenor.module_serve.mvvm.viewmodel

import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel

class VehicleManualViewModel : BaseViewModel() {

}
