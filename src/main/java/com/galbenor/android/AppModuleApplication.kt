package com.galbenor.android

import android.util.Log
import cn.zalvodex.base.BaseModelAppInit
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.example.lib_loadinghelper.LoadingHelper
import com.galbenor.android.adapter.GlobalSatusViewAdapter
import com.galbenor.android.adapter.OtherViewAdapter
import com.galbenor.android.crash.CrashCollectHandler
import com.zalvodex.lib_api.db.DbManager
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_common.box.logger.LogAssistant
import com.zalvodex.lib_common.runtime.ApplicationRepository
import com.zalvodex.lib_common.runtime.ApplicationRunStateManager
import com.zalvodex.sharelib.ShareUtils
import com.zalvodex.sharelib.config.ShareConfig

/**
 * The app shell's module init, registered first in MyApplication: it sets up what every module
 * uses (navigation, the network stack, the page status views, the crash log, the application
 * holders).
 */
class AppModuleApplication : BaseModelAppInit() {

    companion object {
        /** System property that points the app at another backend, e.g. http://127.0.0.1:8080/app/ */
        const val API_URL_PROPERTY = "galbenor.api.url"

        /**
         * Modules whose ARouter$$Root / $$Providers / $$Interceptors tables are registered at start,
         * as ARouter's Gradle register plugin would inject them. A table that does not exist (yet)
         * is only logged.
         */
        private val ROUTE_MODULES = arrayOf(
            "arouterapi", "app", "jpush", "lib_webview", "component_map",
            "module_home", "module_me", "module_shop", "module_order", "module_serve", "module_service",
            "vehicle", "dayun_agreement", "dayun_dealership", "dayun_dialog", "dayun_message",
            "module_login", "module_control"
        )
    }

    override fun onCreate() {
        // blankj's utils and the user database both keep the application; nothing else hands it to them.
        Utils.init(application)
        DbManager.init(application)
        ApplicationRepository.install(application)
        cn.oblemex.core.primpicker_core.ApplicationRepository.install(application)
        ApplicationRunStateManager.getInstance().init(application)
        LogAssistant.isLogEnabled = BuildConfig.LOG_DEBUG
        CrashCollectHandler.instance.init(application)
        // The share SDK keeps the application context from here; its keys come with consent (init).
        ShareUtils.preInit(ShareConfig.Builder().setContext(application).creatConfig())
        NetWorkManager.instance
            .baseUrl(System.getProperty(API_URL_PROPERTY, BuildConfig.BASE_API))
            .setAdapterHandler(AppAdapterHandler())
            .build(application)
        // After the network: ARouter builds the interceptors at init, and one of them
        // (module_service's VehicleWaitOrderInterceptor) creates its API from the built Retrofit.
        initRouter()
        // Pages show their loading / error / empty states through the global adapter; the other
        // style is kept under its name for pages that ask for it.
        LoadingHelper.initDefault(GlobalSatusViewAdapter())
        LoadingHelper.default?.register("other", OtherViewAdapter())
    }

    private fun initRouter() {
        if (BuildConfig.DEBUG) {
            ARouter.openLog()
        }
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        ROUTE_MODULES.forEach { module ->
            arrayOf("Root", "Providers", "Interceptors").forEach { kind ->
                val table = "com.alibaba.android.arouter.routes.ARouter\$\$$kind\$\$$module"
                try {
                    Class.forName(table)
                    register.invoke(null, table)
                } catch (e: ClassNotFoundException) {
                    Log.w("AppModuleApplication", "no route table $table")
                }
            }
        }
        ARouter.init(application)
    }
}
