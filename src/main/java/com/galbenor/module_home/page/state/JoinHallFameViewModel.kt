/*
 * Submits a hall-of-fame join request carrying the user's reason text and reports the result
 * through two LiveData fields. error receives the server message for rejected codes, and success
 * turns true for any other code.
 */
package com.galbenor.module_home.page.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.galbenor.module_home.page.request.body.HallBody
import com.galbenor.module_home.page.request.repository.HallRepository
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import com.zalvodex.lib_common.widget.toast.ToastManager
import kotlinx.coroutines.launch

class JoinHallFameViewModel : BaseViewModel() {
    val repository: HallRepository by lazy {
        HallRepository()
    }
    val error = MutableLiveData<String>()
    val success = MutableLiveData<Boolean>()
    fun requestJoin(content: String) {
        // Empty or whitespace-only text shows a toast and returns without sending any request.
        if (StringUtils.isSpace(content)) {
            ToastManager.showDefault("申请原因不能为空")
            return
        }
        viewModelScope.launch {
            val responseBean = repository.joinHall(HallBody(content))
            // A failed request status or missing data posts to neither LiveData, so observers see
            // no change.
            if(responseBean?.requestStatus==RequestStatus.SUCCESS){
                val bean = responseBean.responseBean?.data
                bean?.apply {
                    // Only the codes "-1" and "-2" count as failures; any other code, including
                    // null, sets success.
                    if(code=="-2"||code=="-1"){
                        error.value = message
                    }else{
                        success.value = true
                    }
                }
            }
        }
    }
}
