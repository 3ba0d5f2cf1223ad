/*
 * A ViewModel that exposes only a MeRequest, which is created lazily on first access.
 */
package com.galbenor.module_me.mvvm.viewmodel

import com.galbenor.module_me.request.MeRequest
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel

class ThirdPartyLoginBindViewModel : BaseViewModel() {
    val request: MeRequest by lazy { MeRequest(this) }
}
