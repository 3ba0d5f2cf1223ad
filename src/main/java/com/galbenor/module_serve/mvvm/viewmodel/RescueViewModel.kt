/*
 * An empty view model that RescueActivity binds, with all behavior from BaseViewModel.
 */
package com.galbenor.module_serve.mvvm.viewmodel

import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel

class RescueViewModel : BaseViewModel() {

}
