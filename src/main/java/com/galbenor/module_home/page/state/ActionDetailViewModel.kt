/*
 * Loads an action's details and its sign-up user list through a lazily created repository inside
 * viewModelScope, and publishes the results as LiveData for observers. A successful detail load
 * also stores the bean in a mutable property for later synchronous reads. Failures of the detail
 * call surface as a message in errorHandle.
 */
package com.galbenor.module_home.page.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.galbenor.module_home.page.pojo.ActionBean
import com.galbenor.module_home.page.pojo.SignUpUser
import com.galbenor.module_home.page.request.repository.ActionRepository
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel

import kotlinx.coroutines.launch

class ActionDetailViewModel : BaseViewModel() {
    /**
     * 网络请求层
     */
    private val repository by lazy { ActionRepository() }

    /**
     * 活动详情数据
     */
    val detailData = MutableLiveData<ActionBean>()

    /**
     * 报名人员数据
     */
    val usersData = MutableLiveData<List<SignUpUser>>()

    /**
     * 异常信息
     */
    val errorHandle = MutableLiveData<String?>()

    fun requestActionDetail(id: String) {
        viewModelScope.launch {
            val result = repository.requestActionDetail(id)
            if (result?.requestStatus == RequestStatus.SUCCESS) {
                // The cast is nullable, so a missing payload leaves both detailData and bean
                // unchanged.
                val bean = result.responseBean?.data as ActionBean?
                bean?.let {
                    detailData.value = it
                    this@ActionDetailViewModel.bean = it
                }
            } else if (result?.requestStatus == RequestStatus.ERROR) {
                // Only the detail request reports errors here, and the posted message may itself
                // be null.
                errorHandle.value = result.error?.message
            }
        }
    }

    fun requestActionUsers(id: String) {
        viewModelScope.launch {
            val result = repository.requestActionUsers(id)
            // Non-success results are ignored, so usersData keeps its previous list.
            if (result?.requestStatus == RequestStatus.SUCCESS) {
                val list = result.responseBean?.data
                list?.let {
                    usersData.value = it
                }
            }
        }
    }

    /**
     * 活动详情
     */
    var bean: ActionBean? = null

}
