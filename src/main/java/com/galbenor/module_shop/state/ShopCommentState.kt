/*
 * Mavericks state with page and load-more statuses but no refresh status, both starting at init
 * values.
 */
package com.galbenor.module_shop.state

import com.airbnb.mvrx.MavericksState
import com.zalvodex.lib_common.mvi.LoadMoreStatus
import com.zalvodex.lib_common.mvi.PageStatus

data class ShopCommentState(
    val pageStatus: PageStatus = PageStatus.PageInit,
    val loadMoreStatus: LoadMoreStatus = LoadMoreStatus.LoadMoreInit
) : MavericksState
