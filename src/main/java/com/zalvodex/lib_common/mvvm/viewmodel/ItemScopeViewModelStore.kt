/*
 * A standalone ViewModelStoreOwner whose store lives until clearViewModelStore is called, which
 * clears every ViewModel it holds.
 */
package com.zalvodex.lib_common.mvvm.viewmodel

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ItemScopeViewModelStore : ViewModelStoreOwner {
    override val viewModelStore: ViewModelStore = ViewModelStore()

     fun clearViewModelStore() {
        viewModelStore.clear()
    }
}
