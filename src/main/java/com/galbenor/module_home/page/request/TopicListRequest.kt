/*
 * Exposes topic-type and topic-list queries through two lazily created repositories. Each method
 * wraps its body in a one-entry map under a fixed key and returns the repository's LiveData
 * straight to the caller, who must observe it to get results. Nothing is merged into a shared
 * LiveData here.
 */
package com.galbenor.module_home.page.request

import androidx.lifecycle.LiveData
import com.galbenor.module_home.page.pojo.TopicTypeBean
import com.galbenor.module_home.page.request.body.ListBody
import com.galbenor.module_home.page.request.body.TopicBody
import com.galbenor.module_home.page.request.repository.TopicListRepository
import com.galbenor.module_home.page.request.repository.TopicTypeRepository
import com.zalvodex.lib_api.bean.PageBean
import com.zalvodex.lib_api.bean.TopicBean
import com.zalvodex.lib_api.network.response.ResultData
import com.zalvodex.lib_common.mvvm.repository.BaseRequest
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel

/**
 * 话题列表的网络请求管理
 */
class TopicListRequest(viewModel: BaseViewModel) : BaseRequest(viewModel) {

    private val queryTopicTypeRepo: TopicTypeRepository by lazy { TopicTypeRepository(viewModel) }
    private val queryTopicListRepo: TopicListRepository by lazy { TopicListRepository(viewModel) }

    /**
     * 查询话题类型
     */
    fun requestTopicTypes(page: ListBody): LiveData<ResultData<PageBean<TopicTypeBean>>> {
        // The key is "page" here but "body" for topic lists, so a renamed key changes what
        // sendRequest receives.
        return queryTopicTypeRepo.sendRequest(mapOf("page" to page))
    }

    /**
     * 查询话题列表数据
     */
    fun requestTopicList(body: TopicBody): LiveData<ResultData<PageBean<TopicBean>>> {
        return queryTopicListRepo.sendRequest(mapOf("body" to body))
    }


}
