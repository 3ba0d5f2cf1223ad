/*
 * Route interceptor that shows an under-construction toast for one vehicle page path and passes
 * every other path on unchanged.
 */
package com.galbenor.module_service.route

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.zalvodex.lib_common.box.ktx.getMainThreadHandler
import com.zalvodex.lib_common.widget.toast.ToastManager

class ReleaseV1Interceptor : IInterceptor{
    private var mContext : Context? = null
    override fun init(context: Context?) {
        mContext = context
    }
    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        when(postcard?.path){
            "/vehicle/AppoDriveActivity"->{
                    // ARouter runs interceptors off the main thread, so the toast is posted to the
                    // main-thread handler.
                    getMainThreadHandler().post {
                        ToastManager.showDefault("正在建设中...")
                    }
            }
            else->callback?.onContinue(postcard)
        }
    }
}
