/*
 * Keeps the current tab position, starting at 0, in the view model.
 */
package com.galbenor.module_order.order.after.viewmodel

import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel

class AfterSealsOrderViewModel : BaseViewModel() {
    //当前位置
    var positionTab: Int = 0
}
