/*
 * Mavericks state with a single page status field, defaulting to PageInit.
 */
package com.galbenor.module_shop.state

import com.airbnb.mvrx.MavericksState
import com.zalvodex.lib_common.mvi.PageStatus

data class PointDescriptionState(
    val pageStatus: PageStatus = PageStatus.PageInit,
) : MavericksState
