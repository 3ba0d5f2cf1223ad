/*
 * Backs a question-detail screen by loading the question, paging through its answers, posting an
 * answer, accepting one answer and checking text for sensitive words. Most calls hand a request
 * body to AskDetailRepository and relay its status LiveData through a MediatorLiveData, publishing
 * only SUCCESS results that carry data. requestDetail instead awaits the repository in
 * viewModelScope and sorts the response with ApiResponse.create. Errors surface through
 * errorLiveData for the detail and through answerListErrorLiveData for the list.
 */
package com.galbenor.module_home.page.state

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galbenor.module_home.page.pojo.AnswerItemBean
import com.galbenor.module_home.page.pojo.AskDetailBean
import com.galbenor.module_home.page.pojo.SensitiveBean
import com.galbenor.module_home.page.request.body.AdoptBody
import com.galbenor.module_home.page.request.body.AnswerBody
import com.galbenor.module_home.page.request.body.ListBody
import com.galbenor.module_home.page.request.body.PageBody
import com.galbenor.module_home.page.request.body.SensitiveBody
import com.galbenor.module_home.page.request.repository.AskDetailRepository
import com.galbenor.module_home.page.request.repository.DeleteRepository
import com.zalvodex.lib_api.bean.PageBean
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import com.zalvodex.lib_common.widget.toast.ToastManager
import kotlinx.coroutines.launch

class AskDetailViewModel : BaseViewModel() {

    private val repository by lazy { AskDetailRepository() }

    val deleteRepository by lazy { DeleteRepository() }

    //是否采纳回答了
    var isAcceptAnswer = ObservableField<Boolean>(false)

    //是否采纳回答了
    private val _isAccept = MediatorLiveData<AnswerItemBean>()
    /**
     * Emits the answer passed to requestAcceptAnswer once the server confirms the adoption.
     */
    val isAccept: LiveData<AnswerItemBean> get() = _isAccept


    private var page = 1
    /**
     * Sent as a string with every answer-list request, alongside the current page.
     */
    private val pageSize = 50


    /**
     * Set after each successful answer-list load, and true only for a load-more whose page reached
     * the reported page count.
     */
    val isMorePage = MutableLiveData<Boolean>()


    //问答列表
    private val _answerList = MediatorLiveData<PageBean<AnswerItemBean>>()
    val answerList: LiveData<PageBean<AnswerItemBean>> get() = _answerList
    val answerListErrorLiveData = MutableLiveData<Boolean>()

    //发生错误
    val errorLiveData: MutableLiveData<String> = MutableLiveData()

    //问答详情
    val askDetailLiveData: MutableLiveData<AskDetailBean> = MutableLiveData()


    /**
    采纳回复
     */
    fun requestAcceptAnswer(answer: AnswerItemBean, questionId: String) {
        val accept = repository.acceptAnswer(viewModelScope, AdoptBody(answer.id, questionId))
        // Each call attaches a new source that is never removed, and non-success statuses are
        // ignored, so a failure produces no emission and no toast.
        _isAccept.addSource(accept) {
            when (it.requestStatus) {
                RequestStatus.SUCCESS -> {
                    _isAccept.value = answer
                    ToastManager.showSuccess("采纳回答成功")
                }
                else -> {
                }
            }
        }

    }


    fun requestDetail(id: String) {
        viewModelScope.launch {
            repository.getAskDetail(id).let { apiResponse ->

                ApiResponse.create(apiResponse).let {
                    when (it) {
                        is ApiResponse.ApiSuccessResponse -> {
                            // The value comes from the raw repository response, and the wrapper
                            // only picks the branch.
                            askDetailLiveData.value = apiResponse.data
                        }
                        is ApiResponse.ApiAppErrorResponse -> {
                            val iExceptionHandler =
                                NetWorkManager.getInstance().exceptionHandler()
                            // The throwable may be null, in which case the adapter handler is
                            // skipped and the posted message is null as well.
                            it.throwable?.run {
                                NetWorkManager.getInstance().adapterHandler.handlerException(
                                    iExceptionHandler, this
                                )
                            }
                            errorLiveData.value = it.throwable?.tMessage
                        }
                        is ApiResponse.ApiErrorResponse -> {
                            val iExceptionHandler =
                                NetWorkManager.getInstance().exceptionHandler()
                            iExceptionHandler.let { handler ->
                                NetWorkManager.getInstance().adapterHandler.handlerException(
                                    handler, it.throwable
                                )
                                // The handler turns the throwable into an error response, and its
                                // tMessage, possibly null, goes to observers.
                                val errorResponse = handler.handleException(it.throwable)
                                errorLiveData.value = errorResponse?.tMessage
                            }
                        }
                    }
                }

            }
        }
    }


    /**
     * 请求回复列表
     */
    fun requestAnswerList(questionId: String, isMore: Boolean = false) {
        // The page counter is shared across calls, so a load-more advances from the last requested
        // page that did not fail and a plain load restarts at 1 before the request is built.
        if (isMore) {
            page++
        } else {
            page = 1
        }
        val answerListRepository = repository.getAnswerList(
            viewModelScope, ListBody(
                questionId = questionId, page = PageBody(page.toString(), pageSize.toString())
            )
        )
        _answerList.addSource(answerListRepository) {
            when (it.requestStatus) {
                RequestStatus.SUCCESS -> {
                    it.responseBean?.data?.let { pageBean ->
                        _answerList.value = pageBean
                        // With pageCount 3, a load-more that requested page 3 gives true, while a
                        // plain load always gives false because isMore is false.
                        isMorePage.value = page >= pageBean.pageCount && isMore
                    }
                }
                RequestStatus.ERROR -> {
                    if (isMore) {
                        // A failed load-more rolls the counter back, so a request that moved it
                        // from 2 to 3 returns it to 2, and a retry asks for page 3 again.
                        page--
                    }
                    answerListErrorLiveData.value = true
                }
                else -> {
                }
            }
            // Once isEnterStatus accepts the status, the source is detached so that later
            // emissions from this request no longer reach _answerList.
            if (isEnterStatus(it.requestStatus)) {
                _answerList.removeSource(answerListRepository)
            }
        }
    }


    /**
     * 发表回答
     */
    fun requestAnswer(body: AnswerBody): LiveData<AnswerItemBean> {
        // Each call creates a fresh MediatorLiveData that forwards from its source only while the
        // caller observes it, and it emits nothing unless the post succeeds with data.
        val ld = MediatorLiveData<AnswerItemBean>()
        val pushAnswer = repository.answer(viewModelScope, body)
        ld.addSource(pushAnswer) {
            when (it.requestStatus) {
                RequestStatus.SUCCESS -> {
                    it.responseBean?.data?.let { askDetail ->
                        ld.value = askDetail
                    }
                }
                else -> {
                }
            }
        }

        return ld
    }


    //敏感词检查
    fun sensitiveCheck(content: String): LiveData<SensitiveBean> {
        val ld = MediatorLiveData<SensitiveBean>()
        // This local shadows the repository field, but the right-hand side still reads the field
        // because the local is not in scope until its declaration ends.
        val repository =
            repository.sensitive(viewModelScope, SensitiveBody(content = content))
        ld.addSource(repository) {
            when (it.requestStatus) {
                RequestStatus.SUCCESS -> {
                    it.responseBean?.data?.let { askDetail ->
                        ld.value = askDetail
                    }
                }
                else -> {
                }
            }
        }

        return ld
    }


}
