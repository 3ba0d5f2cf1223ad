/*
 * Provides one process-wide ViewModelStoreOwner, so ViewModels obtained through it share a single
 * ViewModelStore that is not tied to any activity or fragment.
 */
package com.zalvodex.lib_common.mvvm

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class GlobalScopeViewModel : ViewModelStoreOwner {
    override val viewModelStore: ViewModelStore = ViewModelStore()

    companion object {
        private var globalScopeViewModel: GlobalScopeViewModel? = null
        fun getInstance(): GlobalScopeViewModel {
            // Locking on the companion object means concurrent first calls create only one
            // instance.
            synchronized(this) {
                if (globalScopeViewModel == null) {
                    globalScopeViewModel = GlobalScopeViewModel()
                }
            }
            return globalScopeViewModel!!
        }
    }
}
