/*
 * Holds the selected tab index of the coupon page in a LiveData that starts at 0 and is replaced
 * by setPositionTab.
 */
package com.galbenor.module_me.mvvm.coupon.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel

/**
 * 我的优惠券 页面：记录当前选中的标签（未使用、已使用、已过期）
 */
class MeCouponViewModel : BaseViewModel() {

    private val positionTab = MutableLiveData(0)

    fun setPositionTab(position: Int) {
        positionTab.value = position
    }
}
