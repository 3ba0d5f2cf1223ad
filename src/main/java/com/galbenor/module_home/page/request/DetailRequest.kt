/*
 * Fetches an item's detail, its paged comments and collection changes through repositories,
 * relaying each request's LiveData into a MediatorLiveData that the screen observes. It also sends
 * likes, comments and sensitive-word checks as coroutine-backed LiveData. Each mediator source is
 * attached per call and detached once isEnterStatus accepts its status, so only requests still in
 * flight stay attached. Comment paging keeps the current page in shared state, so getCommentData
 * calls for one list must not overlap. Like and comment calls go through a proxy over the Retrofit
 * service, which swaps in a wrapped continuation for suspend methods that have a registered
 * resolver.
 */
package com.galbenor.module_home.page.request

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.galbenor.module_home.page.pojo.CommentBean
import com.galbenor.module_home.page.pojo.SensitiveBean
import com.galbenor.module_home.page.request.body.CommentBody
import com.galbenor.module_home.page.request.body.ContentBody
import com.galbenor.module_home.page.request.body.DetailBody
import com.galbenor.module_home.page.request.body.LikeBody
import com.galbenor.module_home.page.request.body.ListBody
import com.galbenor.module_home.page.request.body.PageBody
import com.galbenor.module_home.page.request.body.SensitiveBody
import com.galbenor.module_home.page.request.repository.CollectionRepository
import com.galbenor.module_home.page.request.repository.CommentPageRepository
import com.galbenor.module_home.page.request.repository.DetailRepository
import com.galbenor.module_home.page.request.repository.SensitiveRepository
import com.galbenor.module_home.page.request.service.RequestService
import com.zalvodex.lib_api.bean.ItemBean
import com.zalvodex.lib_api.bean.PageBean
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_api.network.coroutines.requestLiveData
import com.zalvodex.lib_api.network.exception.FactoryRegistry
import com.zalvodex.lib_api.network.response.ResultData
import com.zalvodex.lib_common.mvvm.repository.BaseRequest
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CoroutineScope

class DetailRequest(viewModel: BaseViewModel) : BaseRequest(viewModel) {
    private val detailRepository by lazy {
        DetailRepository(viewModel)
    }

    private val collectionRepository by lazy {
        CollectionRepository(viewModel)
    }

    private val commentRepository by lazy {
        CommentPageRepository(viewModel)
    }

    /**
     * The getters below return these mediators typed as MutableLiveData, so callers can also set
     * values on them directly.
     */
    private val _detailData = MediatorLiveData<ResultData<ItemBean>>()
    private val _collectionData = MediatorLiveData<ResultData<Any>>()
    private val _commentData = MediatorLiveData<ResultData<PageBean<CommentBean>>>()
    val commentData: MutableLiveData<ResultData<PageBean<CommentBean>>>
        get() = _commentData

    val collectionData: MutableLiveData<ResultData<Any>>
        get() = _collectionData

    val detailData: MutableLiveData<ResultData<ItemBean>>
        get() = _detailData

    /**
     * Current comment page, starting at 1 and shared by every getCommentData call; it is sent with
     * pageSize as strings.
     */
    private var page = 1
    private var pageSize = 50
    /**
     * A load-more call moves to the next page, and any other call restarts at page 1. The page is
     * advanced before the request and stepped back when a load-more fails.
     */
    fun getCommentData(contentId: String, isMore: Boolean = false) {

        if (isMore) {
            page += 1
        } else {
            page = 1
        }

        // Example: a load-more after page 1 sends page "2" and size "50" in the ListBody under the
        // "body" key.
        val rq = commentRepository.sendRequest(
            mapOf("body" to ListBody(contentId =
                contentId,
                page = PageBody(
                    page.toString(),
                    pageSize.toString()
                )
            ))
        )

        _commentData.addSource(rq) {
            // A success is re-wrapped with isMore, so observers get that flag along with the page.
            if (it.requestStatus == RequestStatus.SUCCESS) {
                _commentData.value = ResultData.success(it.responseBean, isMore = isMore)
            } else {
                // Only ERROR rolls the page back; any other non-success status is forwarded
                // unchanged.
                if (isMore && it.requestStatus == RequestStatus.ERROR) page--
                _commentData.value = it
            }
            // Once the request settles, a second value follows the result. With page 3 and
            // pageCount 3 it is noMore, and with page 2 of 3 it is hasMore. When the response
            // carries no data, no second value is sent. Because setValue dispatches at once,
            // active observers see both values in turn.
            if (isEnterStatus(it.requestStatus)) {
                it.responseBean?.data?.let { data ->
                    if (page >= data.pageCount) {
                        _commentData.value = ResultData.noMore(it.responseBean)
                    } else {
                        _commentData.value = ResultData.hasMore()
                    }
                }
                // Detaching keeps any later emissions of this request from reaching the mediator.
                _commentData.removeSource(rq)
            }
        }


    }

    fun getDetailData(body: DetailBody) {
        val rq = detailRepository.sendRequest(
            mapOf("body" to body)
        )

        // Every status, including intermediate ones, is forwarded as it is, and the source is
        // dropped once isEnterStatus accepts it.
        _detailData.addSource(rq) {
            _detailData.value = it
            if (isEnterStatus(it.requestStatus)) {
                _detailData.removeSource(rq)
            }
        }
    }

    fun changeCollection(body: ContentBody) {
        val rq = collectionRepository.sendRequest(
            mapOf("body" to body)
        )

        // Same relay as the detail data: each value passes through, and the source is removed once
        // the request settles.
        _collectionData.addSource(rq) {
            _collectionData.value = it
            if (isEnterStatus(it.requestStatus)) {
                _collectionData.removeSource(rq)
            }
        }

    }

    /**
     * Built eagerly at construction from the invocation handler of the Retrofit-created service,
     * so every call still ends in Retrofit after the optional argument swap.
     */
    private val netApi: RequestService = NetWorkManager.instance.let { manager ->
        val retrofitHandler = Proxy.getInvocationHandler(manager.retrofit.create(RequestService::class.java))
        // Suspend calls get their continuation wrapped with the resolver registered for their return type
        Proxy.newProxyInstance(
            RequestService::class.java.classLoader,
            arrayOf(RequestService::class.java)
        ) { proxy, method, args ->
            method.takeIf { manager.isSuspendMethod(it) }
                ?.let { manager.getSuspendReturnType(it) }
                ?.let { FactoryRegistry.getThrowableResolver(it) }
                ?.let { throwableResolver ->
                    manager.updateAt(
                        args,
                        args.lastIndex,
                        NetWorkManager.FakeSuccessContinuationWrapper(
                            (args.last() as Continuation<Any>).intercepted(),
                            throwableResolver
                        )
                    )
                }
            // Non-suspend methods, and suspend methods without a registered resolver, reach
            // Retrofit with their arguments untouched. The continuation is the last argument
            // because that is where a suspend function's JVM signature puts it.
            retrofitHandler.invoke(proxy, method, args)
        } as RequestService
    }


    /**
     * Picks liked or unLiked from isLike and runs it on the given scope, returning LiveData that
     * carries the result.
     */
    fun requestLike(scope: CoroutineScope, isLike: Boolean, body: LikeBody): LiveData<ResultData<Any>> {
        return scope.requestLiveData {
            api {
                if (isLike) {
                    netApi.liked(body)
                } else {
                    netApi.unLiked(body)
                }
            }
        }
    }

    fun sendCommentContent(
        scope: CoroutineScope,
        body: CommentBody
    ): LiveData<ResultData<CommentBean>> {
        // Goes through the proxied netApi, so a resolver registered for sendComment's return type
        // takes part as set up there.
        return scope.requestLiveData {
            api { netApi.sendComment(body) }
        }
    }

    /**
     * Unlike the other repositories, this one is built without the view model, and the check runs
     * through its sensitive method rather than netApi.
     */
    private val sensitiveRepository by lazy { SensitiveRepository() }
    fun sensitiveCheck(
        scope: CoroutineScope,
        body: SensitiveBody
    ): LiveData<ResultData<SensitiveBean>> {
        return scope.requestLiveData {
            api {
                sensitiveRepository.sensitive(body)
            }
        }
    }
}
