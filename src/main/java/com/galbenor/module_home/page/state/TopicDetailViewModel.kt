/*
 * Loads a topic's detail, its paged content list and its paged news list through TopicRepository,
 * and publishes each result to LiveData for the UI to observe. Each request runs in
 * viewModelScope, so it is cancelled when the ViewModel is cleared. requestNewsData and
 * requestTopicContent share one page counter, so a fresh load or an isMore call on either list
 * also moves the other list's page position.
 */
package com.galbenor.module_home.page.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.galbenor.module_home.page.pojo.NewsBean
import com.galbenor.module_home.page.request.body.ListBody
import com.galbenor.module_home.page.request.body.PageBody
import com.galbenor.module_home.page.request.repository.TopicRepository
import com.zalvodex.lib_api.bean.ItemBean
import com.zalvodex.lib_api.bean.PageBean
import com.zalvodex.lib_api.bean.TopicBean
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel

import kotlinx.coroutines.launch

class TopicDetailViewModel: BaseViewModel(){

    private val repository: TopicRepository by lazy { TopicRepository() }

    val newsTotal: MutableLiveData<String> = MutableLiveData()

    val errorLiveData: MutableLiveData<String> = MutableLiveData()
    val topicLiveData: MutableLiveData<TopicBean> = MutableLiveData()
    val topicContent: MutableLiveData<PageBean<ItemBean>> = MutableLiveData()
    val moreLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val newsLiveData: MutableLiveData<PageBean<NewsBean>> = MutableLiveData()
    /**
     * Page last requested. It starts at 1, a fresh load resets it to 1, and each isMore call
     * raises it by one before the request is sent.
     */
    private var page: Int = 1
    private val pageSize = 20
    fun requestNewsData(id: String, isMore: Boolean = false) {
        viewModelScope.launch {
            // Because the counter moves before the request, the body carries the page being
            // fetched. After a fresh load and one isMore call, the next isMore call asks for page
            // 3.
            if (isMore) page++ else page = 1
            val result = repository.getNewsList(
                ListBody(specialId = id, page = PageBody(page.toString(), pageSize.toString()))
            )

            // A null result, or any status other than SUCCESS or ERROR, leaves every LiveData
            // unchanged.
            if (result?.requestStatus == RequestStatus.SUCCESS) {
                result.responseBean?.data?.let {
                    newsLiveData.value = it
                    // Paging ends on an empty page or on the last page, for example page 3 with a
                    // pageCount of 3. moreLiveData is only ever set to false, never back to true.
                    if (it.record.isEmpty() || page >= it.pageCount) {
                        moreLiveData.value = false
                    }
                }
            } else if (result?.requestStatus == RequestStatus.ERROR) {
                // A failed page also stops further loading.
                moreLiveData.value = false
            }
        }
    }

    fun requestData(id: String) {
        viewModelScope.launch {
            val result = repository.getTopicDetail(id)
            if (result?.requestStatus == RequestStatus.SUCCESS) {
                result.responseBean?.data?.let {
                    topicLiveData.value = it
                }

            } else if (result?.requestStatus == RequestStatus.ERROR) {
                // errorLiveData receives null when the error has no message.
                errorLiveData.value = result.error?.message
            }
        }
    }

    fun requestTopicContent(id: String, isMore: Boolean = false) {
        viewModelScope.launch {
            if (isMore) page++ else page = 1
            val result = repository.getTopicContent(
                ListBody(id = id, page = PageBody(page.toString(),pageSize.toString()))
            )
            if (result?.requestStatus == RequestStatus.SUCCESS) {
                result.responseBean?.data?.let {
                    topicContent.value = it
                    // Uses the same end-of-list rule as the news list, checked against the shared
                    // page counter.
                    if (it.record.isEmpty() || page >= it.pageCount) {
                        moreLiveData.value = false
                    }
                }
            } else if (result?.requestStatus == RequestStatus.ERROR) {
                moreLiveData.value = false
            }
        }
    }
}
