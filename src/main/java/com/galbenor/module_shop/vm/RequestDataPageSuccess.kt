/*
 * Stateless reducer that marks the data page request as successful; unlike the category success
 * reducer, it leaves loadMoreStatus unchanged.
 */
package com.galbenor.module_shop.vm

import com.galbenor.module_shop.state.ShopState
import com.zalvodex.lib_common.mvi.PageStatus

internal object RequestDataPageSuccess : (ShopState) -> ShopState {
    override fun invoke(oldState: ShopState): ShopState {
        return oldState.copy(
            pageStatus = PageStatus.PageSuccess,
        )
    }
}
