package com.zalvodex.lib_common.mvvm.viewmodel

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ItemScopeViewModelStore : ViewModelStoreOwner {
    private var viewModelStore: ViewModelStore = ViewModelStore()

    override fun getViewModelStore(): ViewModelStore {
        return viewModelStore
    }

     /**
      * clear() calls onCleared on every stored ViewModel and empties the store, and the same store
      * is then reused.
      */
     fun clearViewModelStore() {
        viewModelStore.clear()
    }
}
