/*
 * Holds a helper that reports whether a request status is SUCCESS, ERROR or EMPTY; the
 * constructor's viewModel is not stored.
 */
package com.zalvodex.lib_common.mvvm.repository

import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel

/**
 *@Desc: BaseRequest
 */
abstract class BaseRequest(viewModel: BaseViewModel) {

    /**
     * 是否需要填充出结果
     */
    fun isEnterStatus(status: RequestStatus): Boolean {
        return status == RequestStatus.SUCCESS || status == RequestStatus.ERROR || status == RequestStatus.EMPTY
    }


}
