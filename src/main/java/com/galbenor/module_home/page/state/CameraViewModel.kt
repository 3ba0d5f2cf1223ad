/*
 * Empty view model based on BaseViewModel, with no state or requests of its own.
 */
package com.galbenor.module_home.page.state

import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel

class CameraViewModel : BaseViewModel() {
}
