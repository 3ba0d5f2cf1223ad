/*
 * Mavericks state with the same three statuses as PointDetailState (page, refresh and load-more),
 * each defaulting to its init value so the state can be built with no arguments.
 */
package com.galbenor.module_shop.state

import com.airbnb.mvrx.MavericksState
import com.zalvodex.lib_common.mvi.LoadMoreStatus
import com.zalvodex.lib_common.mvi.PageStatus
import com.zalvodex.lib_common.mvi.RefreshStatus

data class PointZoneState(
    val pageStatus: PageStatus = PageStatus.PageInit,
    val refreshStatus: RefreshStatus = RefreshStatus.RefreshInit,
    val loadMoreStatus: LoadMoreStatus = LoadMoreStatus.LoadMoreInit,
) : MavericksState
