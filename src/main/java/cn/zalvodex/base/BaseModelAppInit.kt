/*
 * A base for module initialisers that BaseApplication builds and calls back. setApplication has to
 * run before anything touches application, and BaseApplication calls it right before onCreate. The
 * helper methods query the app's state through that application.
 */
package cn.zalvodex.base

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Configuration

/**
 * 模块化应用初始化, 每个独立的Module都能允许有任意个实现此类, 但是需要注册在Application中才有效
 */
abstract class BaseModelAppInit {
    /**
     * This is lateinit, so any access before setApplication throws.
     */
    protected lateinit var application: BaseApplication
        private set
    val applicationContext: Context get() = application.applicationContext
    open fun onCreate() {
    }
    open fun OnTerminate() {
    }
    open fun onLowMemory() {
    }
    open fun configurationChanged(configuration: Configuration) {
    }
    open fun setApplication(application: BaseApplication) {
        this.application = application
    }

    /**
     * 是否已经启动应用
     */
    fun isAppRun(): Boolean {
        // Returns true while at least one activity has been created and not yet destroyed.
        return !application.isNotStart()
    }

    /**
     * 是否为Debug版本
     */
    fun isApkInDebug(): Boolean {
        return try {
            val info = application.applicationInfo
            info.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 判断应用是否在后台
     */
    fun isAppOnBackground(): Boolean {
        // Looks for the running process whose name matches the package. The app counts as in the
        // background unless that process's importance is FOREGROUND or VISIBLE, and if no process
        // matches, the result stays true.
        val activityManager =
            application.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcesses = activityManager.runningAppProcesses
        var isBackground = true
        appProcesses.forEach {
            if (it.processName == application.applicationContext.packageName) {
                isBackground =
                    !((it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                            || it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE))
            }
        }
        return isBackground
    }
}
