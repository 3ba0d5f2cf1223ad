/*
 * Shows a cached ad full screen, then forwards to the start route. initData loads the ad string
 * cached in SPUtils into the view model and asks the view model to fetch the next ad. The view
 * model's adLiveData keeps linkUrl current. Both ClickProxy methods are bound to the layout as the
 * click variable; each destroys the view model, opens /splash/start with the AndroidModel from the
 * launching intent, and finishes this page.
 */
package com.galbenor.android.page

import android.os.Bundle

import cn.zalvodex.arouter.utils.AndroidModel

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.android.BR
import com.galbenor.android.R
import com.galbenor.android.databinding.ActivityDisplayAdBinding
import com.galbenor.android.page.state.DisplayAdViewModel
import com.gyf.immersionbar.ImmersionBar
import com.zalvodex.lib_api.utils.SPUtils
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig

@Route(path = "/splash/display_ad")
class DisplayAdActivity : BaseMvvmActivity<ActivityDisplayAdBinding, DisplayAdViewModel>() {
    companion object {
        /**
         * Preference key for the cached ad; SplashActivity reads the same key to decide whether to
         * open this page at all.
         */
        const val CACHE_AD_KEY = "cache_ad"
    }
    var jumpAndroidModel: AndroidModel? = null
    private var linkUrl:String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).fullScreen(true)
            .transparentNavigationBar().init()
        // Null when the intent has no extra under this key; ClickProxy passes the value on
        // unchanged.
        jumpAndroidModel = intent.getParcelableExtra(AndroidModel::class.java.canonicalName)

    }

    override fun initView() {
    }

    override fun enableBar(): Boolean {
        return false
    }

    override fun pageConfig(): PageConfig {
        // Binds the view model as vm and a ClickProxy as click, so the layout can call toHome and
        // toLink.
        return PageConfig(R.layout.activity_display_ad, BR.vm).addBindingParams(BR.click, ClickProxy())
    }

    override fun onBindViewModel(): Class<DisplayAdViewModel> {
        return DisplayAdViewModel::class.java
    }

    override fun initData() {
        // Registered before setAd, so linkUrl follows whatever ad the cache produces.
        mViewModel.adLiveData.observe(this,{
            linkUrl = it.linkUrl
        })
        // A missing entry yields the "" default, which is still handed to setAd.
        val cache = SPUtils.get(this, CACHE_AD_KEY, "").toString()
        mViewModel.setAd(cache,this)
        // 请求下一次的广告
        mViewModel.requestNextAd(this)
    }



    inner class ClickProxy{
        fun toHome(){
            mViewModel.destroy()
            ARouter.getInstance().build("/splash/start")
                .withParcelable(AndroidModel::class.java.canonicalName, jumpAndroidModel)
                .navigation();
            finish()
        }
        fun toLink(){
            mViewModel.destroy()
            // linkUrl stays empty if adLiveData has not emitted yet.
            ARouter.getInstance().build("/splash/start").withString("linkUrl",linkUrl)
                .withParcelable(AndroidModel::class.java.canonicalName, jumpAndroidModel)
                .navigation();
            finish()
        }
    }

}
