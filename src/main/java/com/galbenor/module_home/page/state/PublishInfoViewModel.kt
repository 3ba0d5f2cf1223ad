/*
 * Backs a post-publishing screen: it loads the current user, opens a nearby-location picker seeded
 * with the last known location, and validates and submits a post. Submission runs as one coroutine
 * chain: the title is checked for sensitive words, then the content, then the post is published.
 * Each stage stops the chain unless its response is a success. dialogLiveData shows progress
 * around the chain and publishLiveData carries the outcome, while failures go through
 * handleFailure to NetWorkManager's exception handlers. getUserInfo builds its own proxied
 * RequestService instead of using a repository.
 */
package com.galbenor.module_home.page.state

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.StringUtils
import com.galbenor.module_home.page.request.body.PublishInfoBody
import com.galbenor.module_home.page.request.body.SensitiveBody
import com.galbenor.module_home.page.request.repository.PublishRepository
import com.galbenor.module_home.page.request.repository.SensitiveRepository
import com.galbenor.module_home.page.request.service.RequestService
import com.zalvodex.lib_api.moudel.comm.entity.User
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.FactoryRegistry
import com.zalvodex.lib_api.network.exception.ResponseThrowable
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_api.network.response.ResponseBean
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import com.zalvodex.lib_common.widget.toast.ToastManager
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.launch

class PublishInfoViewModel : BaseViewModel() {
    val isVisibleHall = ObservableField<Boolean>()

    /**
     * selectLocation reads the city and coordinates from here, so it must be set before the picker
     * opens for the picker to start from a real position.
     */
    var locationResult: AMapLocation? = null


    /**
     * 发布结果
     */
    val publishLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Set to true before the publish chain starts and back to false in each success and failure
     * callback of that chain.
     */
    val dialogLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * 获取个人信息
     */
    val userLiveData: MutableLiveData<User> = MutableLiveData()


    /**
     * Created on first use and used only by requestPublish for the final publish call.
     */
    private val repository by lazy { PublishRepository() }

    val sensitiveRepository by lazy { SensitiveRepository() }

    /**
     * Posts to userLiveData only when the response is a success with non-null data; failures are
     * not routed through handleFailure, so nothing is shown to the user.
     */
    fun getUserInfo() {
        viewModelScope.launch {
            val manager = NetWorkManager.instance
            val retrofitService = manager.retrofit.create(RequestService::class.java)
            // Retrofit's own handler is kept so the wrapping proxy can delegate each call to it
            // after possibly swapping the continuation.
            val retrofitHandler = Proxy.getInvocationHandler(retrofitService)
            // Wraps the retrofit proxy so suspend calls with a registered resolver get a fake-success continuation
            val service = Proxy.newProxyInstance(
                RequestService::class.java.classLoader,
                arrayOf(RequestService::class.java),
                InvocationHandler { proxy, method, args ->
                    method.takeIf { manager.isSuspendMethod(it) }?.let { suspendMethod ->
                        manager.getSuspendReturnType(suspendMethod)?.let { returnType ->
                            FactoryRegistry.getThrowableResolver(returnType)?.let { throwableResolver ->
                                val continuation = (args.last() as Continuation<Any>).intercepted()
                                // Only methods whose suspend return type has a resolver registered
                                // in FactoryRegistry get their last argument, the continuation,
                                // replaced by the wrapper.
                                manager.updateAt(
                                    args, args.lastIndex,
                                    NetWorkManager.FakeSuccessContinuationWrapper(continuation, throwableResolver)
                                )
                            }
                        }
                    }
                    // Runs for every method, so non-suspend calls and unregistered return types
                    // reach Retrofit unchanged.
                    retrofitHandler.invoke(proxy, method, args)
                }
            ) as RequestService
            val bean = service.getUserInfo()
            if (ApiResponse.create(bean) is ApiResponse.ApiSuccessResponse) {
                bean.data?.let {
                    userLiveData.value = it
                }
            }
        }
    }


    fun selectLocation() {
        // With no location yet, city is null and both coordinates fall back to 0.0.
        ARouter.getInstance().build("/location/near")
            .withString("city", locationResult?.city)
            .withDouble("latitude", locationResult?.latitude?:0.0)
            .withDouble("longitude",locationResult?.longitude?:0.0)
            .navigation()
    }


    /**
     * Checks run in this order: cover image, then title, then content. The first failing check
     * shows a toast and returns before the dialog opens or any request is sent; a title of only
     * spaces fails the second check.
     */
    fun requestPublish(body: PublishInfoBody) {
        if (body.imgUrl.isEmpty()) {
            ToastManager.showDefault("必须上传封面图")
            return
        }

        if (StringUtils.isSpace(body.title)) {
            ToastManager.showDefault("标题不能为空")
            return
        }

        if (StringUtils.isSpace(body.content)) {
            ToastManager.showDefault("正文不能为空")
            return
        }

        dialogLiveData.value = true
        viewModelScope.launch {
            val titleBean = sensitiveRepository.sensitive(SensitiveBody(body.title))
            handleFailure(titleBean) {
                dialogLiveData.value = false
                publishLiveData.value = false
            }
            // handleFailure has already reported the failure, so this return only stops the chain
            // before the content check.
            if (ApiResponse.create(titleBean) !is ApiResponse.ApiSuccessResponse) return@launch

            val contentBean = sensitiveRepository.sensitive(SensitiveBody(body.content))
            handleFailure(contentBean) {
                dialogLiveData.value = false
                publishLiveData.value = false
            }
            if (ApiResponse.create(contentBean) !is ApiResponse.ApiSuccessResponse) return@launch

            // Reached only after both sensitive-word checks return success.
            val publishBean = repository.requestPublishInfo(body)
            if (ApiResponse.create(publishBean) is ApiResponse.ApiSuccessResponse) {
                dialogLiveData.value = false
                ToastManager.showSuccess("发布成功")
                publishLiveData.value = true
            }
            // On success neither error branch in handleFailure matches, so this callback and the
            // success block above never both run.
            handleFailure(publishBean) {
                dialogLiveData.value = false
                // code 60000 is reported elsewhere, so no generic failure toast
                if (it?.code != 60000) {
                    ToastManager.showDefault("发布失败")
                }
                publishLiveData.value = false
            }
        }
    }

    /**
     * Passes a failed response to the network exception handlers, then hands the resulting throwable to [onFailure].
     */
    private fun <T> handleFailure(bean: ResponseBean<T>, onFailure: (ResponseThrowable?) -> Unit) {
        val apiResponse = ApiResponse.create(bean)
        // An app error's throwable may be null; the handler is skipped then, but onFailure still
        // receives null, which is why callers read its code with a safe call.
        if (apiResponse is ApiResponse.ApiAppErrorResponse) {
            val exceptionHandler = NetWorkManager.instance.exceptionHandler()
            apiResponse.throwable?.let {
                NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, it)
            }
            onFailure(apiResponse.throwable)
        } else if (apiResponse is ApiResponse.ApiErrorResponse) {
            val exceptionHandler = NetWorkManager.instance.exceptionHandler()
            NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, apiResponse.throwable)
            // Unlike the app-error branch, the raw throwable is converted by handleException
            // before being passed to the callback.
            onFailure(exceptionHandler.handleException(apiResponse.throwable))
        }
    }
}
