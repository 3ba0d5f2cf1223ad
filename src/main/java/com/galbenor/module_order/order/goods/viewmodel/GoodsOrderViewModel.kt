/*
 * Stores the tab index the goods order list page reports on selection; it is 0 until set.
 */
package com.galbenor.module_order.order.goods.viewmodel

import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel

class GoodsOrderViewModel : BaseViewModel() {

    var positionTab:Int = 0
}
