/*
 * Sets up the application process. attachBaseContext installs MultiDex and starts a background
 * thread that configures and starts the privacy monitor. appInit registers each feature module's
 * application class with the base class and, if the stored privacy consent flag is set, signals
 * the monitor.
 */
package cn.zalvodex.app

import android.content.Context
import androidx.multidex.MultiDex
import cn.zalvodex.base.BaseApplication
import cn.zalvodex.jpush.JpushModuleApplication
import com.blankj.utilcode.util.SPUtils
import com.galbenor.android.AppModuleApplication
import com.galbenor.module_home.HomeModuleApplication
import com.galbenor.module_me.MeModuleApplication
import com.galbenor.module_order.OrderModuleApplication
import com.galbenor.module_shop.ShopModuleApplication
import com.galbenor.vehicle.VehicleModuleApplication
import com.yl.lib.sentry.hook.PrivacyResultCallBack
import com.yl.lib.sentry.hook.PrivacySentry
import com.yl.lib.sentry.hook.PrivacySentryBuilder
import com.yl.lib.sentry.hook.util.PrivacyLog

class MyApplication : BaseApplication() {

    override fun appInit() {
        registerApplicationInit(AppModuleApplication::class.java)
        registerApplicationInit(JpushModuleApplication::class.java)
        registerApplicationInit(HomeModuleApplication::class.java)
        registerApplicationInit(OrderModuleApplication::class.java)
        registerApplicationInit(ShopModuleApplication::class.java)
        registerApplicationInit(MeModuleApplication::class.java)
        registerApplicationInit(VehicleModuleApplication::class.java)


        //已经同意隐私了
        val isAgreePrivacy = SPUtils.getInstance().getBoolean("isAgreePrivacy")
        // SPUtils.getBoolean returns false when the key has never been written, so a fresh install
        // skips this call until consent has been saved.
        if (isAgreePrivacy) {
            //启动隐私监控
            PrivacySentry.Privacy.updatePrivacyShow()
        }
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        //multiDex
        MultiDex.install(this)
        // The privacy monitor is set up on its own thread, so it runs in parallel with the rest of
        // startup, and nothing in this class waits for it to finish.
        Thread {
            initPrivacyTransformComplete()
        }.start()
    }

    //多进程隐私修改
    private fun initPrivacyTransform() {
        PrivacySentry.Privacy.initTransform(this)
    }

    //启动隐私监控
    private fun initPrivacyTransformComplete() {
        // The watch time is 1000 * 60 * 5L = 300000 ms, which is five minutes.
        val builder = PrivacySentryBuilder()
            .configResultFileName("galbenor_privacy")
            .configWatchTime(1000 * 60 * 5L)
            .enableFileResult(false)
            .syncDebug(false)
            .configVisitorModel(false)
            .configResultCallBack(object : PrivacyResultCallBack {
                // Only logs the path the monitor reports; it does not act on the file.
                override fun onResultCallBack(filePath: String) {
                    PrivacyLog.i("result file patch is $filePath")
                }

            })
        PrivacySentry.Privacy.init(this, builder)
    }


    override fun onCreate() {
        super.onCreate()
    }

}
