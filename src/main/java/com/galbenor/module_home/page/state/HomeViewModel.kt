/*
 * Loads the home screen's channel list, turns it into one ChildFragment per channel, and
 * separately fetches a news message. requestGetChannel runs on viewModelScope and hands successful
 * data to setTabData. setTabData rebuilds mChannels and mFragments in matching order and posts the
 * fragment list. The outcome is then reported through homeLiveData, while getNewsMessage publishes
 * only successful results to messageLiveData.
 */
package com.galbenor.module_home.page.state

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galbenor.module_home.page.fragment.ChildFragment
import com.galbenor.module_home.page.pojo.NewsMessage
import com.galbenor.module_home.page.request.repository.HomeRepository
import com.zalvodex.lib_api.bean.ChannelBean
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

class HomeViewModel : BaseViewModel() {

    var positionTab = 0
    /**
     * Kept index-aligned with mChannels, so the fragment at position i shows the channel at
     * position i.
     */
    private val mFragments: ArrayList<Fragment> = arrayListOf()
    private val _fragmentsLiveData: MutableLiveData<List<Fragment>> = MutableLiveData()
    val fragmentsLiveData get():MutableLiveData<List<Fragment>> = _fragmentsLiveData
    val mChannels: ArrayList<ChannelBean> = arrayListOf()


    val request: HomeRepository by lazy { HomeRepository() }
    private val _homeLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val homeLiveData: LiveData<Boolean> get() = _homeLiveData

    private val _messageLiveData = MutableLiveData<NewsMessage>()


    fun requestGetChannel() {
        viewModelScope.launch {
            val responseBean = request.getChannel()
            // The response is wrapped twice, once here for success and again below for the error
            // kinds, so a success passes through the second when without touching homeLiveData
            // again.
            when (ApiResponse.create<Any>(responseBean)) {
                is ApiResponse.ApiSuccessResponse -> {
                    val body = responseBean.data
                    setTabData(body)
                    // True means the tab data was replaced; false is sent from either error branch
                    // below.
                    _homeLiveData.value = true
                }
            }
            when (val error = ApiResponse.create<Any>(responseBean)) {
                is ApiResponse.ApiAppErrorResponse -> {

                    val iExceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                    // An app-level error may carry no throwable, in which case only the false flag
                    // is sent.
                    error.throwable?.let { throwable ->
                        NetWorkManager.getInstance().adapterHandler
                            .handlerException(iExceptionHandler, throwable)
                    }
                    _homeLiveData.value = false
                }
                is ApiResponse.ApiErrorResponse -> {

                    val iExceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                    NetWorkManager.getInstance().adapterHandler
                        .handlerException(iExceptionHandler, error.throwable)
                    // This branch hands the throwable to the adapter handler and also straight to
                    // the exception handler itself.
                    iExceptionHandler.handleException(error.throwable)
                    _homeLiveData.value = false
                }
            }
        }
    }

    private fun setTabData(keys: List<ChannelBean>?) {
        // Both lists are cleared before the null check, so a null channel list leaves them empty
        // and posts nothing to fragmentsLiveData.
        mFragments.clear()
        mChannels.clear()
        keys?.run {
            mChannels.addAll(this)
            for (item in this) {
                val fragment = ChildFragment.newInstance().apply { setChannel(item) }
                mFragments.add(fragment)
            }
            _fragmentsLiveData.postValue(mFragments)
        }
    }

    //获取新闻
    val messageLiveData: LiveData<NewsMessage> get() = _messageLiveData
    // 获取新消息
    fun getNewsMessage() {
        viewModelScope.launch {
            val responseBean = request.getNewMessage()
            // Non-success results are ignored, so messageLiveData keeps whatever value it had
            // before.
            when (ApiResponse.create<Any>(responseBean)) {
                is ApiResponse.ApiSuccessResponse -> {
                    val newMessage = responseBean.data
                    _messageLiveData.value = newMessage

                }
            }
        }
    }
}
