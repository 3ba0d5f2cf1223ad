/*
 * Initializes JPush at module startup and publishes the instance that the receiver uses to check
 * whether the app is running.
 */
package cn.zalvodex.jpush

import android.content.Context

import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import cn.zalvodex.base.BaseModelAppInit

import com.blankj.utilcode.util.SPUtils

class JpushModuleApplication : BaseModelAppInit() {

    companion object {
        /**
         * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var instance: JpushModuleApplication
            private set
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        //隐私保护 禁止在同意隐私协议之前主动初始化sdk
        val isAgreePrivacy = SPUtils.getInstance().getBoolean("isAgreePrivacy")
        // Without a stored consent flag, which reads as false, JPush data collection is switched
        // off. The init below still runs in either case.
        if (!isAgreePrivacy) {
            JCollectionAuth.setAuth(application, false);
        }
        //极光推送初始化
        JPushInterface.setDebugMode(isApkInDebug()); // 设置日志
        JPushInterface.init(application); // 初始化 JPush
    }
}
