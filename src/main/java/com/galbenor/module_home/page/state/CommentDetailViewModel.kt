/*
 * Backs a comment detail screen. It loads one comment by id into commentData, pages through the
 * replies under a parent comment into ld, and checks or sends new comments. The page number is
 * kept between calls to requestComment, so a load-more call asks for the page after the last one
 * requested. The send and check methods each return a fresh MediatorLiveData that maps the request
 * status to a nullable value. ld, by contrast, is one long-lived stream whose source is swapped on
 * every paging call.
 */
package com.galbenor.module_home.page.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galbenor.module_home.page.pojo.CommentBean
import com.galbenor.module_home.page.pojo.SensitiveBean
import com.galbenor.module_home.page.request.body.CommentBody
import com.galbenor.module_home.page.request.body.ListBody
import com.galbenor.module_home.page.request.body.PageBody
import com.galbenor.module_home.page.request.body.SensitiveBody
import com.galbenor.module_home.page.request.repository.CommentRepository
import com.zalvodex.lib_api.bean.PageBean
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_api.network.response.ResultData
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

class CommentDetailViewModel : BaseViewModel() {
    private val commentRepository: CommentRepository by lazy { CommentRepository() }


    /**
     * Pages start at 1, and both values are sent to the server as strings inside PageBody.
     */
    private var page = 1
    private var pageSize = 50

    private val _ld = MediatorLiveData<ResultData<PageBean<CommentBean>?>>()
    val ld: LiveData<ResultData<PageBean<CommentBean>?>> get() = _ld
    /**
     * The LiveData that currently feeds _ld, kept so the next paging call can detach it.
     */
    private var commentSource: LiveData<*>? = null

    val componentData = MutableLiveData<CommentBean>()
    val commentData = MutableLiveData<CommentBean>()

    fun requestCommentData(id: String) {
        // The result is read once inside a coroutine; a null result, a failure or null data leaves
        // commentData unchanged.
        viewModelScope.launch {
            val result = commentRepository.requestFindByIdComment(id)
            if (result?.requestStatus == RequestStatus.SUCCESS) {
                result.responseBean?.data?.also {
                    commentData.value = it
                }
            }
        }
    }

    fun requestSensitive(content: String): LiveData<SensitiveBean?> {
        val ld = MediatorLiveData<SensitiveBean?>()
        val request = commentRepository.sensitiveCheck(
            scope = viewModelScope,
            body = SensitiveBody(
                content = content
            )
        )
        // Every status other than SUCCESS, not only errors, sets null here.
        ld.addSource(request) { data ->
            if (data.requestStatus == RequestStatus.SUCCESS) {
                ld.value = data.responseBean?.data
            } else {
                ld.value = null
            }
        }
        return ld
    }




    fun requestSendComment(comment: CommentBody): LiveData<CommentBean?> {
        val ld = MediatorLiveData<CommentBean?>()
        val request = commentRepository.sendCommentContent(viewModelScope, comment)
        // Unlike requestSensitive, only ERROR sets null here; other statuses that are not SUCCESS
        // are ignored.
        ld.addSource(request) {data->
            if (data.requestStatus == RequestStatus.SUCCESS) {
                ld.value = data.responseBean?.data
            } else if (data.requestStatus == RequestStatus.ERROR) {
                ld.value = null
            }
        }
        return ld
    }

    /**
     * A refresh resets to page 1, and isMore asks for the next page. Each call replaces the previous
     * source of _ld, so earlier requests no longer feed it.
     */
    fun requestComment(parentId: String, isMore: Boolean = false) {
        // The page moves before the request is built, so the body carries the new number; a failed
        // load-more undoes this further down.
        if (isMore) {
            page += 1
        } else {
            page = 1
        }
        val parentComment = commentRepository.getParentComment(
            viewModelScope,
            body = ListBody(
                page = PageBody(pageNum = page.toString(), pageSize = pageSize.toString()),
                parentId = parentId
            )
        )
        commentSource?.let { _ld.removeSource(it) }
        commentSource = parentComment
        _ld.addSource(parentComment) {
            if (it.requestStatus == RequestStatus.SUCCESS) {
                // Only a refresh reports an empty list as empty; a load-more page with no records
                // is still sent as success.
                if (!isMore) {
                    val list = it.responseBean?.data?.record
                    if (list.isNullOrEmpty()) {
                        _ld.value = ResultData.empty(it.responseBean)
                    } else {
                        _ld.value = ResultData.success(it.responseBean, isMore = isMore)
                    }
                } else {
                    _ld.value = ResultData.success(it.responseBean, isMore = isMore)
                }
                // This value follows the one set just above in the same callback. For example,
                // page 3 of pageCount 3 with isMore gives noMore. A refresh on page 1 gives
                // noMore when pageCount is 1.
                it.responseBean?.data?.also { data ->
                    if (page >= data.pageCount) {
                        _ld.value = ResultData.noMore(it.responseBean)
                    } else {
                        _ld.value = ResultData.hasMore()
                    }
                }
            } else {
                // Undoing the increment lets the next load-more ask for the same page again: if
                // page 2 fails, page goes back to 1 and the retry requests 2. Other statuses that
                // are not SUCCESS are passed through as they came.
                if (isMore && it.requestStatus == RequestStatus.ERROR) {
                    page -= 1
                }
                _ld.value = it
            }
        }
    }
}
