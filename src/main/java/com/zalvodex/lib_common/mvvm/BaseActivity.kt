/*
 * Base activity that runs a fixed setup in onCreate before any subclass hook. If the activity is
 * being restored from saved state, it clears tracked activities, relaunches the app's launch
 * intent and kills the process. Otherwise it styles the system bars unless enableBar returns
 * false, locks portrait, extends into display cutouts on Android P and later, registers with
 * ActivityManager, injects ARouter fields and attaches a statistics lifecycle observer. Only then
 * are the hooks called. Touches that reach the activity hide the soft keyboard while a view has
 * focus.
 */
package com.zalvodex.lib_common.mvvm

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.MotionEvent
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.zalvodex.lib_common.R
import com.zalvodex.lib_common.box.lifecycle.RecentActivityMonitor
import com.zalvodex.lib_common.lifecycle.AppStatisticsLifecycleEvent
import com.zalvodex.lib_common.manager.ActivityManager

import kotlin.system.exitProcess

abstract class BaseActivity : AppCompatActivity() {

    /**
     * 初始化 - ViewModel
     */
    open fun initViewModel() {}

    /**
     * 初始化 - 视图内容
     */
    open fun initContentView() {}

    /**
     * 初始化 - UI逻辑
     */
    abstract fun initView()

    /**
     * 初始化 - 加载数据
     */
    open fun initData() {}

    /**
     * 开启自动导航条处理
     */
    open fun enableBar() = true

    /**
     * 上下文对象
     */
    lateinit var mContext: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any non-null saved state means the system recreated this activity, so instead of
        // restoring it the app restarts from its launcher entry.
        if (savedInstanceState != null) {
            // 页面被系统回收后重建时，重新启动应用
            RecentActivityMonitor.removeAllActivity()
            packageManager?.getLaunchIntentForPackage(packageName)?.apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }.also {
                startActivity(it)
            }
            // Killing the process here means none of the setup below runs for a restored instance;
            // exitProcess follows as a second exit.
            android.os.Process.killProcess(android.os.Process.myPid())
            exitProcess(10)
        }
        if (enableBar()) {
            ImmersionBar.with(this, false).apply {
                statusBarDarkFont(true)
                fitsSystemWindows(true)
                autoDarkModeEnable(true)
                navigationBarColor(R.color.white)
                transparentNavigationBar()
                // The status bar takes the theme's colorPrimary: resolveAttribute fills the
                // TypedValue, and its resourceId is passed on as a color resource.
                statusBarColor(TypedValue().let {
                    theme.resolveAttribute(R.attr.colorPrimary, it, true)
                    it.resourceId
                })
            }.also {
                it.init()
            }
        }
        // Every subclass is held in portrait, set in code here.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes = window.attributes.also {
                it.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
        ActivityManager.getInstance()?.addActivity(this)
        ARouter.getInstance().inject(this)
        lifecycle.addObserver(AppStatisticsLifecycleEvent(this))
        // Hooks run in a fixed order: ViewModel, content view, views, then data. mContext is
        // assigned before them, so every hook may read it.
        mContext = this
        initViewModel()
        initContentView()
        initView()
        initData()
    }

    /**
     * Click Activity area shutdown keyboard pop-up.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (null != this.currentFocus) {
            val mInputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // With a focused view, the touch is consumed by returning the keyboard-hide result and
            // super.onTouchEvent is skipped; onTouchEvent only gets touches that no child view
            // handled.
            return mInputMethodManager.hideSoftInputFromWindow(this.currentFocus?.windowToken, 0)
        }
        return super.onTouchEvent(event)
    }
}
