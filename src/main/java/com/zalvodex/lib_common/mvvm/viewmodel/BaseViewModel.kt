/*
 * Base ViewModel that holds the host context and publishes loading, error, empty and more-data
 * states through private LiveData fields. States are pushed with the async setters, and views
 * subscribe with the matching observe methods, each bound to a LifecycleOwner. addContext must run
 * before context or mActivity is read, or the lateinit access throws.
 */
package com.zalvodex.lib_common.mvvm.viewmodel

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_api.network.exception.ResponseThrowable

/**
 *@Desc: activity、fragment基类ViewModel
 */
open class BaseViewModel : ViewModel() {

    /**
     * Which addContext overload ran decides what is set: the FragmentActivity overload sets both
     * fields, while the Context overload sets only context and leaves mActivity uninitialized.
     */
    protected lateinit var context: Context
    protected lateinit var mActivity: FragmentActivity

    private val loadingLiveData = MutableLiveData<Boolean>()
    private val errorLiveData = MutableLiveData<ResponseThrowable>()
    private val emptyLiveData = MutableLiveData<String>()
    private val moreLiveData = MutableLiveData<Boolean>()


    open fun addContext(context: FragmentActivity) {
        this.context = context
        mActivity = context
    }

    open fun addContext(context: Context) {
        this.context = context
    }

    /**
     * 是否需要填充出结果
     */
    fun isEnterStatus(status: RequestStatus): Boolean {
        return status == RequestStatus.SUCCESS || status == RequestStatus.ERROR || status == RequestStatus.EMPTY
    }

    protected fun asyncLoadingState(isLoading: Boolean) {
        // Despite the async names, these setters assign value directly, so they must be called on
        // the main thread.
        loadingLiveData.value = isLoading
    }

    fun asyncMoreState(isMore: Boolean) {
        moreLiveData.value = isMore
    }

    fun asyncEmptyState(state: String) {
        emptyLiveData.value = state
    }

    fun asyncErrorState(throwable: ResponseThrowable) {
        errorLiveData.value = throwable
    }


    fun observeMoreState(lifecycleOwner: LifecycleOwner, observer: Observer<Boolean>) {
        moreLiveData.observe(lifecycleOwner, observer)
    }

    fun observeEmptyState(lifecycleOwner: LifecycleOwner, observer: Observer<String>) {
        emptyLiveData.observe(lifecycleOwner, observer)
    }

    fun observeErrorState(lifecycleOwner: LifecycleOwner, observer: Observer<ResponseThrowable>) {
        errorLiveData.observe(lifecycleOwner, observer)
    }

    fun observeLoadingState(lifecycleOwner: LifecycleOwner, observer: Observer<Boolean>) {
        loadingLiveData.observe(lifecycleOwner, observer)
    }


}
