/*
 * Mavericks state for a paged list with page, refresh and load-more statuses kept apart, so each
 * can change alone. Each starts at its init value.
 */
package com.galbenor.module_shop.state

import com.airbnb.mvrx.MavericksState
import com.zalvodex.lib_common.mvi.LoadMoreStatus
import com.zalvodex.lib_common.mvi.PageStatus
import com.zalvodex.lib_common.mvi.RefreshStatus

data class PointDetailState(
    val pageStatus: PageStatus = PageStatus.PageInit,
    val refreshStatus: RefreshStatus = RefreshStatus.RefreshInit,
    val loadMoreStatus: LoadMoreStatus = LoadMoreStatus.LoadMoreInit,
) : MavericksState
