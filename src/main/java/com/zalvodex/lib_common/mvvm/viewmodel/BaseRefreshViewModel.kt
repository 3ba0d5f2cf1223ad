/*
 * Adds to BaseViewModel a bindable item list and a RefreshState LiveData, both created lazily on
 * first access, plus abstract loadMore and refreshData hooks.
 */
package com.zalvodex.lib_common.mvvm.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

/**
 *@Desc: BaseRefreshViewModel
 */
abstract class BaseRefreshViewModel<T> : BaseViewModel() {

    val mDataList by lazy {
        ObservableArrayList<T>()
    }

    val refreshLiveData by lazy { MutableLiveData<RefreshState>() }


    abstract fun loadMore()

    abstract fun refreshData()
}
