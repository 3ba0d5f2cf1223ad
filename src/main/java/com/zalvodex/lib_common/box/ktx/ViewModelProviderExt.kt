/*
 * Fetches a BaseViewModel from the provider and hands it the host activity.
 */
package com.zalvodex.lib_common.box.ktx

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel

/**
 * 取 ViewModel 并交给它宿主 Activity
 */
fun <T : BaseViewModel> ViewModelProvider.getContext(modelClass: Class<T>, context: FragmentActivity): T {
    // On repeat calls get returns the cached instance, so addContext runs again on the same
    // ViewModel.
    return get(modelClass).also { it.addContext(context) }
}
