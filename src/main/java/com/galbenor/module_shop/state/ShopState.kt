package com.galbenor.module_shop.state

import com.airbnb.mvrx.MavericksState
import com.zalvodex.lib_common.mvi.LoadMoreStatus
import com.zalvodex.lib_common.mvi.PageStatus
import com.zalvodex.lib_common.mvi.RefreshStatus

/**
 * These defaults form the starting state; vals mean updates produce a new copy, never mutation.
 */
data class ShopState(
    val pageStatus: PageStatus = PageStatus.PageInit,
    val refreshState: RefreshStatus = RefreshStatus.RefreshInit,
    val loadMoreState: LoadMoreStatus = LoadMoreStatus.LoadMoreInit,
) : MavericksState
