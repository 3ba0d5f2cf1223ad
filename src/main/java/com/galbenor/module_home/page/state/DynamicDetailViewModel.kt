/*
 * Backs an item detail screen: the bindable strings hold the like count, comment count and
 * collection status, and the request methods turn calls on DetailRequest into LiveData. setData
 * fills the strings from an ItemBean, and handleLike and requestCollection read or change them
 * afterwards. requestDetailData builds its own proxy over the Retrofit service, so suspend calls
 * resume through a wrapper continuation with a resolver for failures. It then publishes either the
 * loaded item or an error message.
 */
package com.galbenor.module_home.page.state

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.galbenor.module_home.page.pojo.CommentBean
import com.galbenor.module_home.page.pojo.SensitiveBean
import com.galbenor.module_home.page.request.DetailRequest
import com.galbenor.module_home.page.request.body.CommentBody
import com.galbenor.module_home.page.request.body.ContentBody
import com.galbenor.module_home.page.request.body.DetailBody
import com.galbenor.module_home.page.request.body.LikeBody
import com.galbenor.module_home.page.request.body.SensitiveBody
import com.galbenor.module_home.page.request.repository.DeleteRepository
import com.galbenor.module_home.page.request.repository.SensitiveRepository
import com.galbenor.module_home.page.request.service.RequestService
import com.zalvodex.lib_api.bean.ItemBean
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_api.network.exception.FactoryRegistry
import com.zalvodex.lib_api.network.exception.IExceptionHandler
import com.zalvodex.lib_api.network.exception.ResponseThrowable
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.launch

class DynamicDetailViewModel : BaseViewModel() {
    /**
     * DetailRequest receives this view model; lazy delays building it until the first request
     * call.
     */
    val request by lazy { DetailRequest(this) }
    val repository by lazy { DeleteRepository() }

    val sensitiveRepository by lazy { SensitiveRepository() }

    //监听对象
    val likeCount = ObservableField<String>()
    val commentCount = ObservableField<String>()
    val collectionStatus = ObservableField<String>()
    val recordTime = ObservableField<String>()

    //处理点赞
    fun handleLike(bean: ItemBean) {
        //本地数据处理
        bean.flipLikeStatus()
        // likeCount is set only after both local changes, so the shown count reflects the flip and
        // handleLike together.
        bean.handleLike()
        //监听对象值同步
        likeCount.set("${bean.likeCount}")
    }

    //设置显示
    fun setData(data: ItemBean) {
        likeCount.set("${data.likeCount}")
        commentCount.set(data.commentCount)
        collectionStatus.set(data.collectStatus)
    }

    //接口判断收藏状态
    private fun getChangeStatus(): String {
        // "1" maps to "2"; any other value, including null (unset before setData), maps to "1".
        return if (collectionStatus.get().equals("1")) {
            "2"
        } else {
            "1"
        }
    }

    fun requestCollection(contentId: String?, contentType: String?) {
        // The body carries the target status; collectionStatus itself is not changed here.
        val collectionBody = ContentBody(contentId, contentType, getChangeStatus())
        request.changeCollection(collectionBody)
    }


    /**
     * Each emission from the request becomes one Boolean: true for SUCCESS, false for any other
     * status, loading included.
     */
    fun requestLike(isLike: Boolean, body: LikeBody): LiveData<Boolean> {
        val mine = MediatorLiveData<Boolean>()
        val data = request.requestLike(viewModelScope, isLike, body)
        // MediatorLiveData forwards source emissions only while it has an active observer.
        mine.addSource(data) {
            if (it.requestStatus == RequestStatus.SUCCESS) {
                mine.value = true
            } else {
                mine.value = false
            }
        }
        return mine
    }


    fun requestSendCommentContent(body: CommentBody): LiveData<CommentBean> {
        val mine = MediatorLiveData<CommentBean>()
        val data = request.sendCommentContent(viewModelScope, body)
        mine.addSource(data) {
            if (it.requestStatus == RequestStatus.SUCCESS) {
                // Only SUCCESS emits, and the value is null when the response or its data is null.
                mine.value = it.responseBean?.data
            }
        }
        return mine
    }
    fun requestSensitiveCheck(body : SensitiveBody) : LiveData<SensitiveBean> {
        val mine = MediatorLiveData<SensitiveBean>()
        val resultSource = request.sensitiveCheck(viewModelScope, body)
        mine.addSource(resultSource) {
            if (it.requestStatus == RequestStatus.SUCCESS) {
                // As with comments, failed or pending checks emit nothing.
                mine.value = it.responseBean?.data
            }
        }
        return mine
    }
    /**
     * The private MediatorLiveData is written here; observers see only the read-only LiveData
     * below.
     */
    private val _dynamicDetailData = MediatorLiveData<ItemBean>()
    val observerDynamicDetail: LiveData<ItemBean> = _dynamicDetailData

    private val _errorData = MediatorLiveData<String?>()
    val observerErrorData: LiveData<String?> = _errorData

    fun requestDetailData(contentId: String, contentType: String) {
        val netWorkManager = NetWorkManager.getInstance()
        val retrofit = netWorkManager.getRetrofit()

        val retrofitService = retrofit.create(RequestService::class.java)
        // Retrofit's own handler is kept so every call can still be forwarded to it.
        val retrofitHandler = Proxy.getInvocationHandler(retrofitService)

        // Wraps the Retrofit proxy so suspend calls resume through a continuation that resolves failures
        val netApi = Proxy.newProxyInstance(
            RequestService::class.java.classLoader,
            arrayOf(RequestService::class.java)
        ) { proxy, method, args ->
            val suspendMethod =
                method.takeIf { netWorkManager.isSuspendMethod(method) }
            // Non-suspend methods skip this block and reach the plain delegation unchanged.
            if (suspendMethod != null) {
                // With no resolvable return type the call goes to Retrofit untouched.
                val successReturnType =
                    netWorkManager.getSuspendReturnType(suspendMethod) ?: return@newProxyInstance retrofitHandler.invoke(
                        proxy,
                        method,
                        args
                    )
                // Types without a registered throwable resolver also bypass the wrapping.
                val throwableResolver =
                    FactoryRegistry.getThrowableResolver(successReturnType) ?: return@newProxyInstance retrofitHandler.invoke(
                        proxy,
                        method,
                        args
                    )
                // Kotlin passes a suspend function's Continuation as its last argument, so that
                // slot is replaced.
                val lastParamIndex = args.lastIndex
                // The wrapper takes the intercepted continuation, so resumption keeps the caller's
                // dispatcher, plus the resolver for the success type.
                netWorkManager.updateAt(
                    args,
                    lastParamIndex,
                    NetWorkManager.FakeSuccessContinuationWrapper(
                        (args.last() as Continuation<Any?>).intercepted(), throwableResolver
                    )
                )
            }
            // Forwards with args that may now hold the wrapper.
            retrofitHandler.invoke(proxy, method, args)
        } as RequestService

        viewModelScope.launch {
            // Suspends through netApi, not the raw Retrofit service, so the wrapped continuation
            // applies.
            val ret = netApi.getDetail(DetailBody(contentId, contentType))
            val apiResponse = ApiResponse.create(ret)
            if (apiResponse is ApiResponse.ApiSuccessResponse) {
                // Null data ends the coroutine here, skipping the error checks below.
                val data: ItemBean = ret.data ?: return@launch
                _dynamicDetailData.value = data
            }
            // The response is classified a second time for the error branches; a success matches
            // neither.
            val errorResponse = ApiResponse.create(ret)
            if (errorResponse is ApiResponse.ApiAppErrorResponse) {
                val handler: IExceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                // A null throwable skips the adapter handler, and the published message is then
                // null.
                errorResponse.throwable?.let {
                    NetWorkManager.getInstance().adapterHandler.handlerException(handler, it)
                }
                val response: ResponseThrowable? = errorResponse.throwable
                _errorData.value = response?.message
            } else if (errorResponse is ApiResponse.ApiErrorResponse) {
                val handler: IExceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                NetWorkManager.getInstance().adapterHandler.handlerException(handler, errorResponse.throwable)
                // The handler maps the raw throwable to a ResponseThrowable, whose message is
                // published, or null if mapping yields none.
                val response: ResponseThrowable? = handler.handleException(errorResponse.throwable)
                _errorData.value = response?.message
            }
        }
    }
}
