/*
 * Holds login state as an ObservableField for data binding. It stays false until isLoginUser is
 * called, which reads UserManager with the context.
 */
package com.galbenor.module_me.mvvm.viewmodel

import androidx.databinding.ObservableField

import com.galbenor.module_me.request.MeRequest
import com.zalvodex.lib_api.manager.UserManager
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel

class MeSettingViewModel : BaseViewModel() {

    val request by lazy { MeRequest(this) }

    val isLogin = ObservableField<Boolean>(false)

    fun isLoginUser() {
        val isLoginRes = UserManager.isLogin(context)
        isLogin.set(isLoginRes)
    }



}
