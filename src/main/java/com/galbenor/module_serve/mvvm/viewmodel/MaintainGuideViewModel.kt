/*
 * An empty view model whose behavior all comes from BaseViewModel.
 */
package com.galbenor.module_serve.mvvm.viewmodel

import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel

class MaintainGuideViewModel : BaseViewModel() {
}
