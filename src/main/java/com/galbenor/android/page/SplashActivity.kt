/*
 * Holds a fixed 2-second splash screen and then decides which page to open. initData compares the
 * version code saved under app_version with the installed one. A newer install goes to the guide.
 * Otherwise a non-empty cached ad leads to the ad page, and an empty cache leads to the start
 * route. Each choice posts a delayed message to SplashHandler, which navigates with a fade-in and
 * finishes the splash once ARouter reports arrival. onDestroy clears pending messages, so no jump
 * fires after the page is gone.
 */
package com.galbenor.android.page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log

import cn.zalvodex.arouter.utils.AndroidModel

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.android.BR
import com.galbenor.android.R
import com.galbenor.android.databinding.ActivitySplashWBinding
import com.galbenor.android.page.state.SplashViewModel
import com.gyf.immersionbar.ImmersionBar
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.utils.EnvironmentUtil
import com.zalvodex.lib_api.utils.SPUtils

import java.lang.ref.WeakReference

class SplashActivity : BaseMvvmActivity<ActivitySplashWBinding, SplashViewModel>() {
    /**
     * The handler reaches the activity only through a WeakReference, so a pending delayed message
     * does not keep a destroyed activity reachable.
     */
    private val mHandler: SplashHandler = SplashHandler(WeakReference(this))
    companion object {
        // Message codes read by handleMessage; each one maps to one target route.
        private const val GO_HOME = 1000
        private const val GO_GUIDE = 1001
        private const val DISPLAY_AD = 1002//跳转启动广告页面
        // 2000 ms is the time the splash stays visible before any jump.
        private const val SPLASH_DELAY_MILLIS = 2000L//闪屏持续时间
    }
    class SplashHandler(private val weakActivity: WeakReference<Activity>) :
        Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Null once the activity has been collected; the intent and model are then null as
            // well, and navigation receives a null context.
            val activity = weakActivity.get()
            val intent = activity?.intent
            val jumpAndroidModel = intent?.getParcelableExtra<AndroidModel>(
                AndroidModel::class.java.canonicalName
            )
            when (msg.what) {

                GO_HOME -> {
                    ARouter.getInstance().build("/splash/start")
                        .withParcelable(AndroidModel::class.java.canonicalName, jumpAndroidModel)
                        .withTransition(R.anim.picture_anim_fade_in, 0)
                        .navigation(weakActivity.get(), object : NavCallback() {
                            // The splash finishes only after ARouter reports that the route was
                            // reached.
                            override fun onArrival(postcard: Postcard?) {
                                weakActivity.get()?.finish()
                            }
                        });
                }
                GO_GUIDE -> {
                    ARouter.getInstance().build("/splash/guide")
                        .withParcelable(AndroidModel::class.java.canonicalName, jumpAndroidModel)
                        .withTransition(R.anim.picture_anim_fade_in, 0)
                        .navigation(weakActivity.get(), object : NavCallback() {
                            override fun onArrival(postcard: Postcard?) {
                                weakActivity.get()?.finish()
                            }
                        });
                }
                DISPLAY_AD -> {
                    ARouter.getInstance().build("/splash/display_ad")
                        .withParcelable(AndroidModel::class.java.canonicalName, jumpAndroidModel)
                        .withTransition(R.anim.picture_anim_fade_in, 0)
                        .navigation(weakActivity.get(), object : NavCallback() {
                            override fun onArrival(postcard: Postcard?) {
                                weakActivity.get()?.finish()
                            }
                        });
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).fullScreen(true)
            .transparentNavigationBar().init()
        Log.e("TAG", "onCreate: ")
    }
    override fun enableBar(): Boolean {
        return false
    }

    override fun initData() {
        val lastVersion =
            SPUtils.get(this, "app_version", 0) as Int
        val versionCode = EnvironmentUtil.getAppVersionCode(this)
        Log.e("TAG", "initData: lastVersion:${lastVersion},versionCode:${versionCode}" )
        if(versionCode>lastVersion){
            goGuide()
        }else{
            val cache = com.zalvodex.lib_api.utils.SPUtils.get(this, DisplayAdActivity.CACHE_AD_KEY, "").toString()
            Log.e("TAG", "initData: ${cache}" )
            // Empty means no ad is cached, whether the key is missing or an empty value was
            // stored.
            if(cache.length==0){
                goHome()
            }else{
                goDisplayAd()
            }
        }
    }
    override fun initView() {
        // This flag means an existing task was only brought forward, so the splash closes itself
        // instead of restarting the flow; onDestroy then drops any jump already posted.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending message and callback for this handler.
        mHandler.removeCallbacksAndMessages(null)
    }
    private fun goDisplayAd() {
        mHandler.sendEmptyMessageDelayed(DISPLAY_AD, SPLASH_DELAY_MILLIS)
    }
    private fun goGuide() {
        mHandler.sendEmptyMessageDelayed(GO_GUIDE, SPLASH_DELAY_MILLIS)
    }

    private fun goHome() {
        mHandler.sendEmptyMessageDelayed(GO_HOME, SPLASH_DELAY_MILLIS)
    }

    override fun pageConfig(): PageConfig {
        return PageConfig(R.layout.activity_splash_w, BR.vm)
    }
    override fun onBindViewModel(): Class<SplashViewModel> {
        return SplashViewModel::class.java
    }
    override fun onPause() {
        // Zero animations suppress the system transition on leaving, so only the fade-in set on
        // each route shows.
        overridePendingTransition(0, 0)
        super.onPause()
    }

    override fun finish() {
        super.finish()
    }
}
