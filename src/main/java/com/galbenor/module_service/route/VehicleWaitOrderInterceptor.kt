/*
 * Route interceptor that asks the server whether an unpaid order exists before the immediate
 * vehicle order page opens. The query runs in an IO coroutine stored in job, and a new query
 * cancels any that is still running. The answer either interrupts navigation with a dialog, lets
 * it continue, or hands the error to NetWorkManager's handlers and interrupts. Any other path
 * continues at once.
 */
package com.galbenor.module_service.route

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.galbenor.module_service.api.vehicle.VehicleOrderService
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.box.logger.LogAssistant
import com.zalvodex.lib_common.box.logger.composeLogMessage
import com.zalvodex.lib_common.runtime.ActivityStackManager
import com.zalvodex.lib_common.widget.dialog.factory.DialogFactory
import com.zalvodex.lib_common.widget.dialog.factory.config.ControllerConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

/**
 * 获取是否是待支付订单 拦截拦截器
 */
@Interceptor(name = "车辆订单是否有待支付的状态", priority = 6)
class VehicleWaitOrderInterceptor  : IInterceptor {
    private val netApi: VehicleOrderService
    /**查询任务*/
    private var job: Job? = null
    init{
        val manager = NetWorkManager.getInstance()
        val proxyRetrofit = manager.retrofit.create(VehicleOrderService::class.java)
        val retrofitHandler : InvocationHandler = Proxy.getInvocationHandler(proxyRetrofit)
        // Only the handler is taken from Retrofit's proxy. The new proxy sends every call through
        // RetrofitSuspendHandler first, which swaps the continuation of findWaitingPay when its
        // return type has a registered throwable resolver.
        netApi = Proxy.newProxyInstance(VehicleOrderService::class.java.classLoader, arrayOf(VehicleOrderService::class.java), RetrofitSuspendHandler(manager, retrofitHandler)) as VehicleOrderService
    }

    /**
     * No setup is needed here; the service proxy is built in the class initializer.
     */
    override fun init(context: Context?) {
    }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        when(postcard?.path){
            "/Ovehicle/OrderImmedActivity"-> {
                //需要拦截
                if (LogAssistant.isLogEnabled) {
                    Log.d(
                        LogAssistant.logPrefix,
                        composeLogMessage("VehicleWaitOrderInterceptor:查询是否有待支付待订单 ${Thread.currentThread().name}")
                    )
                }
                // 取消上一次查询，防止重复
                job?.cancel()
                // Each call overwrites job, so only the newest query can be cancelled here. The
                // coroutine scope is created fresh and is not kept anywhere else.
                job = CoroutineScope(Dispatchers.IO).launch {
                    val bean = netApi.findWaitingPay()
                    // A success whose result is true means an unpaid order exists: the dialog is
                    // posted to the main thread and navigation is interrupted. A null data or
                    // result counts as false and lets navigation continue.
                    if (ApiResponse.create(bean) is ApiResponse.ApiSuccessResponse) {
                        // 已有待支付订单时提示并拦截
                        if (bean.data?.result == true){
                            Handler(Looper.getMainLooper()).post{
                                // The dialog attaches to whichever activity is on top of the stack
                                // when the posted block runs.
                                val current = ActivityStackManager.getInstance().stackTopActivity
                                DialogFactory.create(current)
                                    .contentType(DialogFactory.CONTENT_TYPE_3)
                                    .setContent("当前已有待支付的订单，请先完成支付 或在订单详情页中取消订单。")
                                    .readyAndNext()
                                    .controllerType(DialogFactory.CONTROLLER_TYPE_1)
                                    .addConfig(
                                        ControllerConfig("确定")
                                    ).readyAndNext()
                                    .build().show()
                            }
                            // The exception instance only serves as the interrupt reason handed to
                            // the callback.
                            callback?.onInterrupt(IllegalAccessException())
                        }else{
                            callback?.onContinue(postcard)
                        }
                    }
                    // 请求出错时交给统一异常处理并拦截
                    val apiResponse = ApiResponse.create(bean)
                    // The response is classified again, apart from the branch above, and both
                    // error kinds interrupt navigation. For an app error the throwable may be
                    // null; then nothing is reported, but the route is still interrupted.
                    if (apiResponse is ApiResponse.ApiAppErrorResponse) {
                        val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                        apiResponse.throwable?.let {
                            NetWorkManager.getInstance().adapterHandler.handlerException(exceptionHandler, it)
                        }
                        callback?.onInterrupt(IllegalAccessException())
                    } else if (apiResponse is ApiResponse.ApiErrorResponse) {
                        val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                        NetWorkManager.getInstance().adapterHandler.handlerException(exceptionHandler, apiResponse.throwable)
                        // A plain error goes to the adapter handler and is then also passed
                        // straight to the exception handler.
                        exceptionHandler.handleException(apiResponse.throwable)
                        callback?.onInterrupt(IllegalAccessException())
                    }
                }
                // A query cancelled by the next one, even before it started, still settles its
                // navigation.
                job?.invokeOnCompletion { if (it is CancellationException) callback?.onInterrupt(it) }
            }
            else->{
                // Paths other than the order page pass through untouched.
                callback?.onContinue(postcard)
            }
        }
    }
}
