/*
 * Backs a topic screen. The topic-type and topic-list queries pipe results from TopicListRequest
 * into write-protected LiveData, and topic creation goes through TopicRepository. Searching feeds
 * matching topics into a mediator or, failing that, hands the searched body to topicCheck. Both
 * query methods observe with mActivity cast to LifecycleOwner, so mActivity must already be set to
 * one.
 */
package com.galbenor.module_home.page.state

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.galbenor.module_home.page.pojo.TopicTypeBean
import com.galbenor.module_home.page.request.TopicListRequest
import com.galbenor.module_home.page.request.body.CreateTopicBody
import com.galbenor.module_home.page.request.body.ListBody
import com.galbenor.module_home.page.request.body.PageBody
import com.galbenor.module_home.page.request.body.TopicBody
import com.galbenor.module_home.page.request.repository.TopicRepository
import com.zalvodex.lib_api.bean.PageBean
import com.zalvodex.lib_api.bean.TopicBean
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_api.network.response.ResultData
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import com.zalvodex.lib_common.widget.toast.ToastManager
import kotlinx.coroutines.launch

class TopicListViewModel : BaseViewModel() {
    val request by lazy { TopicListRequest(this) }
    val repository by lazy { TopicRepository() }

    var topicTypePage = 1
    var topicListPage = 1

    /**
     * 是否开始搜索
     */
    val isStartSearch = ObservableField<Boolean>(false)

    /**
     * The setter is private, so outside code can only observe these, while updates arrive through
     * postValue from the query observers.
     */
    var topicListData = MutableLiveData<ResultData<PageBean<TopicBean>>>()
        private set
    var topicTypeData = MutableLiveData<ResultData<PageBean<TopicTypeBean>>>()
        private set

    private val _topicList = MediatorLiveData<List<TopicBean>>()
    val topicList: LiveData<List<TopicBean>> get() = _topicList

    /**
     * 根据输入的名称 检查话题
     */
    val topicCheck = MutableLiveData<TopicBody>()

    /**
     * 创建话题回调
     */
    val createTopicLive = MutableLiveData<Boolean>()

    /**
     * 创建话题
     */
    val createTopic = MutableLiveData<String>()

    /**
     * 查询话题分类
     */
    fun queryTopicType(body: PageBody) {
        // The page body is wrapped in a ListBody before it is sent.
        request.requestTopicTypes(ListBody(page = body))
                .observe(mActivity as LifecycleOwner){ data ->
                    topicTypeData.postValue(data)
                }
    }

    /**
     * 查询话题
     */
    fun queryTopicList(body: TopicBody) {
        request.requestTopicList(body)
                .observe(mActivity as LifecycleOwner){ data ->
                    topicListData.postValue(data)
                }
    }

    /**
     * 创建话题
     */
    fun createTopic(name: String , id: String) {
        viewModelScope.launch {
            // A null result or any non-SUCCESS status changes nothing, so createTopicLive only
            // ever receives true.
            repository.createTopic(CreateTopicBody(name, id))?.apply {
                if (requestStatus == RequestStatus.SUCCESS) {
                    ToastManager.showSuccess("创建成功")
                    createTopicLive.value = true
                }
            }
        }
    }

    /**
     * 查询话题
     */
    fun requestTopicList(body: TopicBody) {
        val requestTopicList = repository.requestTopicList(viewModelScope, body)
        // Callbacks fire only while topicList has an active observer, and each call attaches a
        // fresh source.
        _topicList.addSource(requestTopicList) { data ->
            if (data.requestStatus == RequestStatus.SUCCESS) {
                data.responseBean?.data?.let {
                    // A successful search with a null or empty record list publishes the searched
                    // body to topicCheck instead of clearing topicList, as do EMPTY and ERROR.
                    if (it.record.isNullOrEmpty()) {
                        topicCheck.value = body
                    } else {
                        _topicList.value = it.record
                    }
                }
            } else if (data.requestStatus == RequestStatus.EMPTY || data.requestStatus == RequestStatus.ERROR) {
                topicCheck.value = body
            }
            //移除addSource避免多次调用
            if(isEnterStatus(data.requestStatus)){
                // Detaching here stops this request's later emissions from reaching the mediator
                // again.
                _topicList.removeSource(requestTopicList)
            }
        }
    }

}
