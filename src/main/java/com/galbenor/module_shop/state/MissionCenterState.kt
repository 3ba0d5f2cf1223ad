/*
 * Mavericks state that holds nothing but a page status, starting at PageInit.
 */
package com.galbenor.module_shop.state

import com.airbnb.mvrx.MavericksState
import com.zalvodex.lib_common.mvi.PageStatus

data class MissionCenterState(
    val pageStatus: PageStatus = PageStatus.PageInit,
) : MavericksState
