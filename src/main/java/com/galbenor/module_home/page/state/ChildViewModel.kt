/*
 * Loads the home tabs' lists through ChildRepository and publishes every result as an
 * AggregationBean on one shared LiveData stream. The tabs' lists are recommend, topic, found,
 * hall, ask, action and news. Each public method starts one coroutine that runs its requests one
 * after another, turns each raw response into an ApiResponse, and then either emits data, reports
 * an empty page, or sends the error to NetWorkManager's handlers and the base class's error state.
 * Every paged method shares the one page counter and pageSize. The refresh and load-more variants
 * set page before the request, and a failed load-more steps it back. Callers watch
 * requestStateData and tell each emission apart by the AggregationBean factory that built it.
 */
package com.galbenor.module_home.page.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galbenor.module_home.page.fragment.ChildFragment
import com.galbenor.module_home.page.pojo.AggregationBean
import com.galbenor.module_home.page.pojo.SlideBean
import com.galbenor.module_home.page.request.body.FoundBody
import com.galbenor.module_home.page.request.body.ListBody
import com.galbenor.module_home.page.request.body.PageBody
import com.galbenor.module_home.page.request.body.TopicBody
import com.galbenor.module_home.page.request.repository.ChildRepository
import com.zalvodex.lib_api.bean.ChannelBean
import com.zalvodex.lib_api.bean.isEmpty
import com.zalvodex.lib_api.bean.isMore
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

/**
 * Every request method runs in viewModelScope, so a request still in flight is cancelled when the
 * ViewModel is cleared, and the LiveData writes inside it run on the main dispatcher.
 */
class ChildViewModel : BaseViewModel() {

    /**
     * This is the same MediatorLiveData object as _requestStateData, only typed as
     * MutableLiveData. Code holding it can therefore set values too. Each new AggregationBean
     * replaces the previous value, so observers see one result at a time, in the order the
     * coroutines set them.
     */
    val requestStateData: MutableLiveData<AggregationBean> get() = _requestStateData

    var channel: ChannelBean? = null
    var mTabType: ChildFragment.TabType = ChildFragment.TabType.HOME
    val foundList: MutableLiveData<Boolean> = MutableLiveData()

    val isNews: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Built on the first request from any method and reused after that. Kotlin's default lazy is
     * synchronized, so only one repository is ever created per ViewModel.
     */
    internal val repository: ChildRepository by lazy {
        ChildRepository()
    }

    /**
     * The single output for slides, specials, official topics, topic strips, hall counts and every
     * list page. Because setValue is used on the main thread, each emission reaches active
     * observers before the next one is set.
     */
    internal val _requestStateData: MediatorLiveData<AggregationBean> = MediatorLiveData()

    /**
     * Holds the last topic id passed to changeTopicState. Outside callers only get the read-only
     * topicState view.
     */
    private val _topicState: MutableLiveData<String> = MutableLiveData()
    val topicState: LiveData<String> get() = _topicState

    /**
     * One-based page index shared by every paged method. Refresh paths set it to 1, load-more
     * paths increase it, and requestRecommend, requestFound and requestHall read it as it stands.
     * Because the methods share it, a load-more on one list after a different list was paged
     * continues from that list's number.
     */
    internal var page: Int = 1
    /**
     * Sent as a string with every paged request except the fixed-size topic lists. Changing it
     * affects all later requests.
     */
    internal var pageSize: Int = 20

    /**
     * Writable only from inside the module. observerSlideState exposes the same object as
     * read-only LiveData.
     */
    internal val slideState = MutableLiveData<List<SlideBean>>()
    val observerSlideState: LiveData<List<SlideBean>> get() = slideState

    /**
     * Uses setValue, so it must be called on the main thread. Setting the same id twice still
     * notifies observers again.
     */
    fun changeTopicState(id: String) {
        _topicState.value = id
    }

    //请求推荐列表数据
    fun requestRecommend() {
        // Runs four requests in a fixed order: slides, specials, official topics, then the
        // recommend list. No error branch returns, so a failed slide request is handled and the
        // coroutine still goes on to specials, topics and the list.
        viewModelScope.launch {
            val slideResponse = repository.requestSlide()
            // ApiResponse.create sorts the raw response into a result type. The success branch
            // then reads data from slideResponse itself, not from the result.
            val result = ApiResponse.create(slideResponse)
            when (result) {
                is ApiResponse.ApiSuccessResponse -> {
                    // A success with null data emits nothing for the slides.
                    slideResponse.data?.let {
                        _requestStateData.value = AggregationBean.slideData(it)
                    }
                }
                is ApiResponse.ApiErrorResponse -> {
                    // The handler is fetched fresh in each error branch, and its return value is
                    // ignored here. So a failed slide request does not set the error state.
                    val handler = NetWorkManager.instance.exceptionHandler()
                    handler.handleException(result.throwable)
                }
                else -> {
                    /**
                     * 非正常处理逻辑
                     */
                }
            }
            // Requested only after the slide step has finished, whatever its outcome.
            val specialResponse = repository.requestSpecial()
            val specialResult = ApiResponse.create(specialResponse)
            when (specialResult) {
                is ApiResponse.ApiSuccessResponse -> {
                    specialResponse.data?.let {
                        _requestStateData.value = AggregationBean.specialData(it)
                    }
                }
                is ApiResponse.ApiErrorResponse -> {
                    val handler = NetWorkManager.instance.exceptionHandler()
                    handler.handleException(specialResult.throwable)
                }
                else -> {
                    /**
                     * 非正常处理逻辑
                     */
                }
            }
            // The official topic list is always the first page of 20 with type "-1". It does
            // not follow the shared page counter.
            val topicResponse = repository.requestTopicList(
                TopicBody(
                    page = PageBody(
                        pageNum = "1",
                        pageSize = "20",
                    ),
                    type = "-1"
                )
            )
            // Unlike the slide and special steps, the success branch below passes
            // topicResponse.data even when it is null. Observers can therefore receive an official
            // topic bean with no data.
            val topicResult = ApiResponse.create(topicResponse)
            when (topicResult) {
                is ApiResponse.ApiSuccessResponse -> {
                    //官方话题数据进行渲染
                    _requestStateData.value = AggregationBean.officialTopicData(topicResponse.data)
                }
                is ApiResponse.ApiErrorResponse -> {
                    val handler = NetWorkManager.instance.exceptionHandler()
                    handler.handleException(topicResult.throwable)
                }
                else -> {
                    /**
                     * 非正常处理逻辑
                     */
                }
            }

            //获取推荐列表数据
            val apiResponse = repository.requestRecommend(
                ListBody(
                    page = PageBody(
                        pageNum = page.toString(),
                        pageSize = pageSize.toString()
                    )
                )
            )
            // This step uses the current page without resetting it. A first call sends pageNum
            // "1", but after earlier load-more calls it sends the advanced page.
            val apiResult = ApiResponse.create(apiResponse)
            // Three outcomes are told apart: success, the server-defined ApiAppErrorResponse, and
            // the general ApiErrorResponse. Any other result falls to the empty else.
            when (apiResult) {
                is ApiResponse.ApiSuccessResponse -> {
                    apiResponse.data?.let {
                        // isEmpty is an extension on the page bean. An empty page calls
                        // asyncEmptyState instead of emitting items and never calls
                        // asyncMoreState.
                        if (it.isEmpty()) {
                            asyncEmptyState("")
                        } else {
                            _requestStateData.value = AggregationBean.itemsData(it)
                            // page is read again after the response arrives. If another method
                            // changed it in the meantime, isMore gets that new value, not the page
                            // that was sent.
                            asyncMoreState(it.isMore(page))
                        }
                    }
                }
                //服务器自定义异常处理
                is ApiResponse.ApiAppErrorResponse -> {
                    val handler = NetWorkManager.instance.exceptionHandler()
                    // The throwable here is nullable. When it is null, both the adapter handler
                    // and asyncErrorState are skipped, so the screen gets no error state.
                    apiResult.throwable?.let {
                        NetWorkManager.instance.adapterHandler.handlerException(
                            handler,
                            it
                        )
                    }
                    apiResult.throwable?.let {
                        asyncErrorState(it)
                    }
                }
                //通用错误异常处理
                is ApiResponse.ApiErrorResponse -> {
                    val handler = NetWorkManager.instance.exceptionHandler()
                    // The adapter handler is called first. Then handleException's return value, if
                    // it is not null, becomes the error state. A null return leaves the error
                    // state unchanged.
                    NetWorkManager.instance.adapterHandler.handlerException(
                        handler,
                        apiResult.throwable
                    )
                    // handleException is called a second time on the same throwable, here for its
                    // return value.
                    handler.handleException(apiResult.throwable)?.let {
                        asyncErrorState(it)
                    }
                }
                //特殊
                else -> {
                    /**
                     * 非正常处理逻辑
                     */
                }
            }
        }
    }

    //话题推荐
    fun topicUpdateRecommend(id: String) {
        page = 1
        viewModelScope.launch {
            // Always asks for page 1 filtered by circle id and resets the shared page counter
            // to 1 first, so isMore below receives the page that was requested.
            val apiResponse = repository.requestRecommend(
                ListBody(
                    page = PageBody(
                        pageNum = "1",
                        pageSize = pageSize.toString()
                    ),
                    id = id
                )
            )
            // Same three-way handling as requestRecommend's list step, but the request carries the
            // circle id, so results come only from that filtered list.
            val apiResult = ApiResponse.create(apiResponse)
            when (apiResult) {
                is ApiResponse.ApiSuccessResponse -> {
                    apiResponse.data?.let {
                        if (it.isEmpty()) {
                            asyncEmptyState("")
                        } else {
                            _requestStateData.value = AggregationBean.itemsData(it)
                            // page was set to 1 before the launch, but it is read again here. A
                            // load-more elsewhere that finishes its page++ first would make isMore
                            // see that larger value.
                            asyncMoreState(it.isMore(page))
                        }
                    }
                }
                //服务器自定义异常处理
                is ApiResponse.ApiAppErrorResponse -> {
                    val handler = NetWorkManager.instance.exceptionHandler()
                    apiResult.throwable?.let {
                        NetWorkManager.instance.adapterHandler.handlerException(
                            handler,
                            it
                        )
                    }
                    apiResult.throwable?.let {
                        asyncErrorState(it)
                    }
                }
                //通用错误异常处理
                is ApiResponse.ApiErrorResponse -> {
                    val handler = NetWorkManager.instance.exceptionHandler()
                    NetWorkManager.instance.adapterHandler.handlerException(
                        handler,
                        apiResult.throwable
                    )
                    handler.handleException(apiResult.throwable)?.let {
                        asyncErrorState(it)
                    }
                }
                //特殊
                else -> {
                    /**
                     * 非正常处理逻辑
                     */
                }
            }
        }
    }

    //更新推荐列表数据
    fun updateRecommend(isMore: Boolean = false, id: String? = null) {
        // The page changes before the request is launched, so the value sent and the value passed
        // to isMore are the same. For example, refresh gives 1, and two load-mores then send
        // pageNum "3" with pageSize "20".
        if (isMore) {
            // For example, with page at 3 a load-more sends pageNum "4". A refresh with id set
            // sends "1" for that filtered list.
            page++
        } else {
            page = 1
        }
        // The counter is changed before the request is sent, and a failed load-more steps it
        // back so a retry asks for the same page.
        viewModelScope.launch {
            // id is optional. A null id is passed through as it is, and the page is filtered or
            // not depending on how ListBody and the server treat it.
            val apiResponse = repository.requestRecommend(
                ListBody(
                    page = PageBody(
                        pageNum = page.toString(),
                        pageSize = pageSize.toString()
                    ),
                    id = id
                )
            )
            val apiResult = ApiResponse.create(apiResponse)
            // Whether the list was refreshed or extended, items are emitted the same way, through
            // itemsData. Observers must use their own state to decide whether to replace or
            // append.
            when (apiResult) {
                is ApiResponse.ApiSuccessResponse -> {
                    apiResponse.data?.let {
                        if (it.isEmpty()) {
                            asyncEmptyState("")
                        } else {
                            _requestStateData.value = AggregationBean.itemsData(it)
                            asyncMoreState(it.isMore(page))
                        }
                    }
                }
                //服务器自定义异常处理
                is ApiResponse.ApiAppErrorResponse -> {
                    val handler = NetWorkManager.instance.exceptionHandler()
                    // From page 2, a load-more sends 3, and this failure puts page back to 2. A
                    // failed refresh leaves page at 1, because only isMore decrements.
                    if (isMore) page--
                    apiResult.throwable?.let {
                        NetWorkManager.instance.adapterHandler.handlerException(
                            handler,
                            it
                        )
                    }
                    apiResult.throwable?.let {
                        asyncErrorState(it)
                    }
                }
                //通用错误异常处理
                is ApiResponse.ApiErrorResponse -> {
                    val handler = NetWorkManager.instance.exceptionHandler()
                    // The rollback comes before either handler runs, so page is already restored
                    // even if the handler reports the error.
                    if (isMore) page--
                    NetWorkManager.instance.adapterHandler.handlerException(
                        handler,
                        apiResult.throwable
                    )
                    handler.handleException(apiResult.throwable)?.let {
                        asyncErrorState(it)
                    }
                }
                //特殊
                else -> {
                    /**
                     * 非正常处理逻辑
                     */
                }
            }
        }

    }

    /**
     * Runs three requests in order: the hall count, a topic strip, then the found list at the
     * current page. page is never reset or advanced here. Call updateFound to page this list.
     */
    fun requestFound(customerId: String, flag: String) {
        viewModelScope.launch {
            // Only success and general-error results are handled here. A successful count with
            // null data emits nothing.
            val foundResponse = repository.requestHallCount()
            val foundResult = ApiResponse.create(foundResponse)
            when (foundResult) {
                is ApiResponse.ApiSuccessResponse -> {
                    foundResponse.data?.let {
                        _requestStateData.value = AggregationBean.hallCountData(it)
                    }
                }
                is ApiResponse.ApiErrorResponse -> {
                    val handler = NetWorkManager.instance.exceptionHandler()
                    handler.handleException(foundResult.throwable)
                }
            }

            // The topic strip is page 1 with 10 rows and no type, unlike the recommend topic
            // list.
            val topicResponse = repository.requestTopicList(
                TopicBody(
                    page = PageBody(
                        pageNum = "1",
                        pageSize = "10"
                    )
                )
            )
            // The when binds topicResult so each branch can read its throwable without another
            // variable.
            when (val topicResult = ApiResponse.create(topicResponse)) {
                is ApiResponse.ApiSuccessResponse -> {
                    topicResponse.data?.let {
                        // Topic strip data goes out through topicsData, which is a different
                        // factory from the official topics in requestRecommend.
                        _requestStateData.value = AggregationBean.topicsData(it)
                    }
                }
                //服务器自定义异常处理
                is ApiResponse.ApiAppErrorResponse -> {
                    val handler = NetWorkManager.instance.exceptionHandler()
                    topicResult.throwable?.let {
                        NetWorkManager.instance.adapterHandler.handlerException(
                            handler,
                            it
                        )
                    }
                    // On a server-defined error, topicsData(null) is still emitted, so observers
                    // of the topic strip always get an update for this step.
                    _requestStateData.value = AggregationBean.topicsData(null)
                }
                //通用错误异常处理
                is ApiResponse.ApiErrorResponse -> {
                    val handler = NetWorkManager.instance.exceptionHandler()
                    NetWorkManager.instance.adapterHandler.handlerException(
                        handler,
                        topicResult.throwable
                    )
                    handler.handleException(topicResult.throwable)
                    // The general-error path also emits topicsData(null) after handling, matching
                    // the server-error path.
                    _requestStateData.value = AggregationBean.topicsData(null)
                }
                //特殊

            }
            val shopNewsResponse = ApiResponse.create(topicResponse)
            when (shopNewsResponse) {
                is ApiResponse.ApiSuccessResponse -> {
                }
                is ApiResponse.ApiErrorResponse -> {
                    val handler = NetWorkManager.instance.exceptionHandler()
                    handler.handleException(shopNewsResponse.throwable)
                }
                else -> {
                    /**
                     * 非正常处理逻辑
                     */
                }
            }
            // customerId and flag go into FoundBody as given. The page number is whatever earlier
            // calls left in the shared counter.
            val apiResponse =
                repository.requestFound(
                    FoundBody(
                        customerId = customerId,
                        flag = flag,
                        page = PageBody(
                            pageNum = page.toString(),
                            pageSize = pageSize.toString()
                        )

                    )
                )

            val apiResult = ApiResponse.create(apiResponse)
            when (apiResult) {
                is ApiResponse.ApiSuccessResponse -> {
                    apiResponse.data?.let {
                        if (it.isEmpty()) {
                            // An empty found list reports the empty state with the "empty"
                            // argument and emits no items.
                            asyncEmptyState("empty")
                        } else {
                            _requestStateData.value = AggregationBean.itemsData(it)
                            // asyncMoreState is told whether more pages follow, based on page as
                            // read when the response is handled.
                            asyncMoreState(it.isMore(page))
                        }
                    }
                }
                //服务器自定义异常处理
                is ApiResponse.ApiAppErrorResponse -> {
                    val handler = NetWorkManager.instance.exceptionHandler()
                    apiResult.throwable?.let {
                        NetWorkManager.instance.adapterHandler.handlerException(
                            handler,
                            it
                        )
                    }
                    apiResult.throwable?.let {
                        asyncErrorState(it)
                    }
                }
                //通用错误异常处理
                is ApiResponse.ApiErrorResponse -> {
                    val handler = NetWorkManager.instance.exceptionHandler()
                    NetWorkManager.instance.adapterHandler.handlerException(
                        handler,
                        apiResult.throwable
                    )
                    handler.handleException(apiResult.throwable)?.let {
                        asyncErrorState(it)
                    }
                }
                //特殊
                else -> {
                    /**
                     * 非正常处理逻辑
                     */
                }
            }
        }
    }

    /**
     * The same counter rules as updateRecommend apply, but for the found list. For example, from
     * page 1 two load-mores send 2 and then 3. A failure on the second puts page back to 2.
     */
    fun updateFound(customerId: String, flag: String, isMore: Boolean = false) {
        if (isMore) {
            page++
        } else {
            page = 1
        }

        viewModelScope.launch {
            val apiResponse =
                repository.requestFound(
                    FoundBody(
                        customerId = customerId,
                        flag = flag,
                        page = PageBody(
                            pageNum = page.toString(),
                            pageSize = pageSize.toString()
                        )
                    )
                )

            val apiResult = ApiResponse.create(apiResponse)
            when (apiResult) {
                is ApiResponse.ApiSuccessResponse -> {
                    // A success with null data leaves every state alone: no items, no empty state
                    // and no more flag.
                    apiResponse.data?.let {
                        if (it.isEmpty()) {
                            asyncEmptyState("empty")
                        } else {
                            _requestStateData.value = AggregationBean.itemsData(it)
                            asyncMoreState(it.isMore(page))
                        }
                    }
                }
                //服务器自定义异常处理
                is ApiResponse.ApiAppErrorResponse -> {
                    val handler = NetWorkManager.instance.exceptionHandler()
                    // Only load-mores roll back, so after a failure a retry asks for the same page
                    // again.
                    if (isMore) page--
                    apiResult.throwable?.let {
                        NetWorkManager.instance.adapterHandler.handlerException(
                            handler,
                            it
                        )
                    }
                    apiResult.throwable?.let {
                        asyncErrorState(it)
                    }
                }
                //通用错误异常处理
                is ApiResponse.ApiErrorResponse -> {
                    val handler = NetWorkManager.instance.exceptionHandler()
                    // Same rollback in the general-error branch, done before the handlers run.
                    if (isMore) page--
                    NetWorkManager.instance.adapterHandler.handlerException(
                        handler,
                        apiResult.throwable
                    )
                    handler.handleException(apiResult.throwable)?.let {
                        asyncErrorState(it)
                    }
                }
                //特殊
                else -> {
                    /**
                     * 非正常处理逻辑
                     */
                }
            }
        }
    }

    /**
     * Loads the hall count, then the hall list at the current page without changing page.
     * updateHall is the paged variant.
     */
    fun requestHall() {
        viewModelScope.launch {
            val foundResponse = repository.requestHallCount()
            val foundResult = ApiResponse.create(foundResponse)
            when (foundResult) {
                is ApiResponse.ApiSuccessResponse -> {
                    foundResponse.data?.let {
                        _requestStateData.value = AggregationBean.hallCountData(it)
                    }
                }
                is ApiResponse.ApiErrorResponse -> {
                    val handler = NetWorkManager.instance.exceptionHandler()
                    handler.handleException(foundResult.throwable)
                }
            }
            // This request sends only a PageBody, with no customer filter, unlike updateHall.
            val apiResponse = repository.requestHallList(
                PageBody(
                    pageNum = page.toString(),
                    pageSize = pageSize.toString()
                )
            )
            val apiResult = ApiResponse.create(apiResponse)
            when (apiResult) {
                is ApiResponse.ApiSuccessResponse -> {
                    apiResponse.data?.let {
                        // An empty hall list calls asyncEmptyState and skips the more flag.
                        if (it.isEmpty()) {
                            asyncEmptyState("empty")
                        } else {
                            _requestStateData.value = AggregationBean.itemsData(it)
                            asyncMoreState(it.isMore(page))
                        }
                    }
                }
                //服务器自定义异常处理
                is ApiResponse.ApiAppErrorResponse -> {
                    val handler = NetWorkManager.instance.exceptionHandler()
                    apiResult.throwable?.let {
                        NetWorkManager.instance.adapterHandler.handlerException(
                            handler,
                            it
                        )
                    }
                    apiResult.throwable?.let {
                        asyncErrorState(it)
                    }
                }
                //通用错误异常处理
                is ApiResponse.ApiErrorResponse -> {
                    val handler = NetWorkManager.instance.exceptionHandler()
                    NetWorkManager.instance.adapterHandler.handlerException(
                        handler,
                        apiResult.throwable
                    )
                    handler.handleException(apiResult.throwable)?.let {
                        asyncErrorState(it)
                    }
                }
                //特殊
                else -> {
                    /**
                     * 非正常处理逻辑
                     */
                }
            }
        }
    }

    /**
     * customerId is carried inside the PageBody here, not in a wrapping body. A null customerId is
     * passed through unchanged.
     */
    fun updateHall(customerId: String? = null, isMore: Boolean = false) {
        if (isMore) {
            // From page 4, a load-more sends 5. A refresh always sends 1.
            page++
        } else {
            page = 1
        }
        viewModelScope.launch {
            val apiResponse = repository.requestHallList(
                PageBody(
                    pageNum = page.toString(),
                    pageSize = pageSize.toString(),
                    customerId = customerId
                )
            )
            val apiResult = ApiResponse.create(apiResponse)
            when (apiResult) {
                is ApiResponse.ApiSuccessResponse -> {
                    apiResponse.data?.let {
                        if (it.isEmpty()) {
                            asyncEmptyState("empty")
                        } else {
                            _requestStateData.value = AggregationBean.itemsData(it)
                            // Hall items are emitted through itemsData, the same factory the
                            // recommend and found lists use.
                            asyncMoreState(it.isMore(page))
                        }
                    }
                }
                //服务器自定义异常处理
                is ApiResponse.ApiAppErrorResponse -> {
                    val handler = NetWorkManager.instance.exceptionHandler()
                    // Restores the page from before the failed load-more, so the next load-more
                    // asks for the same page again.
                    if (isMore) page--
                    apiResult.throwable?.let {
                        NetWorkManager.instance.adapterHandler.handlerException(
                            handler,
                            it
                        )
                    }
                    apiResult.throwable?.let {
                        asyncErrorState(it)
                    }
                }
                //通用错误异常处理
                is ApiResponse.ApiErrorResponse -> {
                    val handler = NetWorkManager.instance.exceptionHandler()
                    // Same rollback for general errors. A failed refresh stays at page 1.
                    if (isMore) page--
                    NetWorkManager.instance.adapterHandler.handlerException(
                        handler,
                        apiResult.throwable
                    )
                    handler.handleException(apiResult.throwable)?.let {
                        asyncErrorState(it)
                    }
                }
                //特殊
                else -> {
                    /**
                     * 非正常处理逻辑
                     */
                }
            }
        }
    }

    /**
     * Pages the ask list with the same counter rules as updateHall. customerId sits in ListBody
     * next to the PageBody, not inside it.
     */
    fun requestAsk(customerId: String? = null, isMore: Boolean = false) {
        if (isMore) {
            page++
        } else {
            page = 1
        }
        viewModelScope.launch {
            val apiResponse = repository.requestAskList(
                ListBody(
                    page = PageBody(
                        pageNum = page.toString(),
                        pageSize = pageSize.toString(),

                        ),
                    customerId = customerId
                )
            )
            val apiResult = ApiResponse.create(apiResponse)
            when (apiResult) {
                is ApiResponse.ApiSuccessResponse -> {
                    apiResponse.data?.let {
                        if (it.isEmpty()) {
                            asyncEmptyState("empty")
                        } else {
                            // Ask results use asksData, so observers can tell them apart from
                            // itemsData lists.
                            _requestStateData.value = AggregationBean.asksData(it)
                            asyncMoreState(it.isMore(page))
                        }
                    }
                }
                //服务器自定义异常处理
                is ApiResponse.ApiAppErrorResponse -> {
                    val handler = NetWorkManager.instance.exceptionHandler()
                    // A failed load-more steps page back, so retrying repeats the same page.
                    if (isMore) page--
                    apiResult.throwable?.let {
                        NetWorkManager.instance.adapterHandler.handlerException(
                            handler,
                            it
                        )
                    }
                    apiResult.throwable?.let {
                        asyncErrorState(it)
                    }
                }
                //通用错误异常处理
                is ApiResponse.ApiErrorResponse -> {
                    val handler = NetWorkManager.instance.exceptionHandler()
                    // Same rollback before the general error handlers.
                    if (isMore) page--
                    NetWorkManager.instance.adapterHandler.handlerException(
                        handler,
                        apiResult.throwable
                    )
                    handler.handleException(apiResult.throwable)?.let {
                        asyncErrorState(it)
                    }
                }
                //特殊
                else -> {
                    /**
                     * 非正常处理逻辑
                     */
                }
            }
        }
    }

    /**
     * The flag here is the opposite of the isMore methods. The default isRefresh = true resets to
     * page 1, and false advances. Calling with no arguments always loads page 1.
     */
    fun requestActionData(publishCityCode: String? = null, isRefresh: Boolean = true) {
        if (isRefresh) {
            page = 1
        } else {
            // For example, with page at 2, isRefresh = false sends pageNum "3".
            page++
        }
        viewModelScope.launch {
            // publishCityCode is optional and goes into ListBody beside the PageBody. A null code
            // is passed through unchanged.
            val apiResponse = repository.requestActionList(
                ListBody(
                    publishCityCode = publishCityCode,
                    page = PageBody(
                        pageNum = page.toString(),
                        pageSize = pageSize.toString(),
                    )
                )
            )
            val apiResult = ApiResponse.create(apiResponse)
            when (apiResult) {
                is ApiResponse.ApiSuccessResponse -> {
                    apiResponse.data?.let {
                        if (it.isEmpty()) {
                            asyncEmptyState("empty")
                        } else {
                            // Action results use actionsData, so observers can tell them apart
                            // from the other list kinds.
                            _requestStateData.value = AggregationBean.actionsData(it)
                            asyncMoreState(it.isMore(page))
                        }
                    }
                }
                //服务器自定义异常处理
                is ApiResponse.ApiAppErrorResponse -> {
                    val handler = NetWorkManager.instance.exceptionHandler()
                    // Only a non-refresh request rolls back. From page 3, a failed load-more
                    // returns page to 2.
                    if (!isRefresh) page--
                    apiResult.throwable?.let {
                        NetWorkManager.instance.adapterHandler.handlerException(
                            handler,
                            it
                        )
                    }
                    apiResult.throwable?.let {
                        asyncErrorState(it)
                    }
                }
                //通用错误异常处理
                is ApiResponse.ApiErrorResponse -> {
                    val handler = NetWorkManager.instance.exceptionHandler()
                    // Same rollback for general errors, done before the handlers run.
                    if (!isRefresh) page--
                    NetWorkManager.instance.adapterHandler.handlerException(
                        handler,
                        apiResult.throwable
                    )
                    handler.handleException(apiResult.throwable)?.let {
                        asyncErrorState(it)
                    }
                }
                //特殊
                else -> {
                    /**
                     * 非正常处理逻辑
                     */
                }
            }
        }
    }

    /**
     * Pages the news list with the same inverted flag as requestActionData. The default call loads
     * page 1, and isRefresh = false loads the next page.
     */
    fun requestNewsData(isRefresh: Boolean = true) {
        if (isRefresh) {
            page = 1
        } else {
            page++
        }
        viewModelScope.launch {
            // The news request takes only a PageBody, with no filter fields.
            val apiResponse = repository.getNewsList(
                PageBody(
                    pageNum = page.toString(),
                    pageSize = pageSize.toString()
                )
            )
            val apiResult = ApiResponse.create(apiResponse)
            when (apiResult) {
                is ApiResponse.ApiSuccessResponse -> {
                    apiResponse.data?.let {
                        if (it.isEmpty()) {
                            asyncEmptyState("empty")
                        } else {
                            // News pages use newsData. An empty page calls asyncEmptyState with
                            // "empty" instead.
                            _requestStateData.value = AggregationBean.newsData(it)
                            asyncMoreState(it.isMore(page))
                        }
                    }
                }
                //服务器自定义异常处理
                is ApiResponse.ApiAppErrorResponse -> {
                    val handler = NetWorkManager.instance.exceptionHandler()
                    // A failed next-page load puts page back, so a retry asks for the same page
                    // again.
                    if (!isRefresh) page--
                    apiResult.throwable?.let {
                        NetWorkManager.instance.adapterHandler.handlerException(
                            handler,
                            it
                        )
                    }
                    apiResult.throwable?.let {
                        asyncErrorState(it)
                    }
                }
                //通用错误异常处理
                is ApiResponse.ApiErrorResponse -> {
                    val handler = NetWorkManager.instance.exceptionHandler()
                    // Same rollback in the general-error branch. A refresh that fails stays at
                    // page 1.
                    if (!isRefresh) page--
                    NetWorkManager.instance.adapterHandler.handlerException(
                        handler,
                        apiResult.throwable
                    )
                    handler.handleException(apiResult.throwable)?.let {
                        asyncErrorState(it)
                    }
                }
                //特殊
                else -> {
                    /**
                     * 非正常处理逻辑
                     */
                }
            }
        }
    }
}
