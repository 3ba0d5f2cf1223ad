/*
 * Mavericks state pairing the page status with the DetailBean wrapped in BeanStatus, so the page
 * can tell an unset bean (BeanInit) from a loaded one.
 */
package com.galbenor.module_shop.state

import com.airbnb.mvrx.MavericksState
import com.galbenor.module_shop.bean.DetailBean
import com.zalvodex.lib_common.mvi.BeanInit
import com.zalvodex.lib_common.mvi.BeanStatus
import com.zalvodex.lib_common.mvi.PageStatus

data class ShopDetailState(
    val pageStatus: PageStatus = PageStatus.PageInit,
    val bean: BeanStatus<DetailBean> = BeanInit,
) : MavericksState
