/*
 * Publishes itself as a static instance and counts the activities that are alive through a
 * lifecycle callback. It initialises DatabaseManage, then lets the subclass register module
 * initialiser classes in appInit. initCreate then builds each registered class by reflection in
 * registration order and calls its onCreate. Later terminate, low-memory and configuration
 * callbacks are forwarded to those instances in the same order. Registration must happen inside
 * appInit, because initCreate reads the list only once, right after it.
 */
package cn.zalvodex.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.os.Bundle

import cn.zalvodex.database.DatabaseManage

import com.alibaba.android.arouter.launcher.ARouter

import java.util.ArrayList

import kotlin.jvm.JvmStatic

abstract class BaseApplication : Application() {
    companion object {
        /**
         * 全局共享的应用实例
         */
        @JvmStatic
        lateinit var instance: BaseApplication
            /**
             * Assigned only in onCreate; reading it before then throws
             * UninitializedPropertyAccessException.
             */
            private set
    }

    /**
     * Goes up on each activity create and down on each destroy, so it counts the activities that
     * are created and not yet destroyed.
     */
    private var aliveActivityCount = 0

    private val classInitList = ArrayList<Class<out BaseModelAppInit>>()
    private val appInitList = ArrayList<BaseModelAppInit>()

    override fun onCreate() {
        super.onCreate()

        // Set before baseInit, appInit and the module inits, so all of them can read it.
        instance = this

        // 子类化初始化
        baseInit()
        // Subclasses call registerApplicationInit here, before initCreate builds the list of
        // instances.
        appInit()
        initCreate()
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    /**
     * 注册模块应用初始化
     */
    protected fun registerApplicationInit(classInit: Class<out BaseModelAppInit>) {
        classInitList.add(classInit)
    }

    /**
     * 初始化所有的模块应用初始化
     */
    private fun initCreate() {
        classInitList.forEach {
            try {
                // Needs an accessible no-argument constructor. If building fails with either
                // caught exception, the stack trace is printed and that class is skipped; any
                // other exception propagates.
                val appInit = it.newInstance()
                // Added before its onCreate runs, so the instance receives the forwarded callbacks
                // afterwards.
                appInitList.add(appInit)
                appInit.setApplication(this)
                appInit.onCreate()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 基础服务初始化
     */
    protected fun baseInit() {
        // Activity周期监测
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
        DatabaseManage.initialize(this)
    }

    /**
     * 应用初始化接口
     */
    protected abstract fun appInit()

    override fun onTerminate() {
        super.onTerminate()
        appInitList.forEach {
            it.OnTerminate()
        }
        // ARouter is destroyed only after every module has received OnTerminate.
        ARouter.getInstance().destroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        appInitList.forEach {
            it.onLowMemory()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        appInitList.forEach {
            it.configurationChanged(newConfig)
        }
    }

    /**
     * 用以监听Application中Activity启动情况
     */
    private val activityLifecycleCallbacks = object : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            ++aliveActivityCount
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            --aliveActivityCount
        }
    }

    /**
     * 是否为Debug版本
     */
    fun isApkInDebug(): Boolean {
        return try {
            val info = applicationInfo
            // This parses as (flags and FLAG_DEBUGGABLE) != 0, so it is true when the manifest or
            // build marks the app debuggable.
            info.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 是否还没有存活的Activity
     */
    fun isNotStart(): Boolean {
        // Returns true when no activity is currently between create and destroy.
        return aliveActivityCount <= 0
    }
}
