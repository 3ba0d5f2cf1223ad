/*
 * Keeps account-security display state in observable fields for data binding, filled from the user
 * cached in UserManager. loadUserInfo reads that cached user into the fields, passing the phone
 * through RegexUtils.phoneNoHide. updateUserInfo fetches a fresh user from the repository, caches
 * it, and then calls loadUserInfo so the fields show the new data.
 */
package com.galbenor.module_me.mvvm.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope

import com.galbenor.module_me.request.repository.UserInfoRepository
import com.zalvodex.lib_api.manager.UserManager
import com.zalvodex.lib_api.moudel.comm.entity.User
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import com.zalvodex.lib_common.utils.RegexUtils

import kotlinx.coroutines.launch

class AccountSecrityViewModel : BaseViewModel() {
    private val repository: UserInfoRepository by lazy { UserInfoRepository() }

    val userPhoneNum = ObservableField("")
    val isLoginPassword = ObservableField(false)
    val isSafePassword = ObservableField(false)
    val isThirdBind = ObservableField(false)

    var userInfo: User? = null
    fun loadUserInfo() {
        userInfo = UserManager.getUser( context)
        // A missing user or phone sets null, not the empty starting value.
        userPhoneNum?.set(userInfo?.customer?.phone?.let { RegexUtils.phoneNoHide(it) })
        isLoginPassword?.set(userInfo?.hasPassword)
        isSafePassword?.set(userInfo?.hasSafePassword)
        // A null user or list counts as empty here, so the field becomes false.
        isThirdBind?.set(!userInfo?.customerThirdList.isNullOrEmpty())
    }

    fun updateUserInfo() {
        viewModelScope.launch {
            val response = repository.getUserInfo(this)
            when (response?.requestStatus) {
                RequestStatus.SUCCESS -> {
                    // This local shadows the userInfo property. The user is saved first because
                    // loadUserInfo reads from UserManager, not from this response.
                    val userInfo = response?.responseBean?.data
                    if (userInfo != null) {
                        UserManager.saveUser( context, userInfo)
                        loadUserInfo()
                    }
                }

                else -> {}
            }
        }
    }
}
