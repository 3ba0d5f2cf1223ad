/*
 * Shows the onboarding pager and then opens the start route. initData keeps the AndroidModel from
 * the intent and saves the current version code under app_version; SplashActivity compares that
 * value on later launches to skip this page. initView links a ViewPager2 of GuideAdapter pages to
 * a CircleNavigator indicator by forwarding the pager callbacks to it. It also shows the enter
 * button only on the last page. The button opens /splash/start with the model and finishes the
 * guide.
 */
package com.galbenor.android.page

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import cn.zalvodex.arouter.utils.AndroidModel

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.android.BR
import com.galbenor.android.R
import com.galbenor.android.adapter.GuideAdapter
import com.galbenor.android.databinding.ActivityGuideSplashBinding
import com.galbenor.android.page.state.GuideViewModel
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.utils.EnvironmentUtil
import com.zalvodex.lib_api.utils.SPUtils

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator

@Route(path = "/splash/guide")
class GuideActivity : BaseMvvmActivity<ActivityGuideSplashBinding, GuideViewModel>() {
    var jumpAndroidModel: AndroidModel? = null
    override fun initData() {
        jumpAndroidModel = intent.getParcelableExtra(AndroidModel::class.java.canonicalName!!);
        // Saved only once this page opens, so the splash keeps routing here on every launch until
        // the guide has actually been shown.
        SPUtils.put(this,"app_version", EnvironmentUtil.getAppVersionCode(this))
    }

    override fun initView() {
    val mGuideAdapter = GuideAdapter(this)
        mBinding.pagerMainGuide.adapter = mGuideAdapter
        val circleNavigator = CircleNavigator(this)
        // One dot per adapter page, so the indicator stays in step if the page count changes.
        circleNavigator.circleCount=mGuideAdapter.itemCount
        circleNavigator.circleColor = resources.getColor(R.color.green_211E1D)
        // The spacing and radius are given in dp and converted to pixels for this device.
        circleNavigator.setCircleSpacing(UIUtil.dip2px(this, 17.0))
        circleNavigator.radius = UIUtil.dip2px(this, 5.0)
        circleNavigator.setCircleClickListener{
            mBinding.pagerMainGuide.currentItem=it;
        }
        mBinding.indicator.navigator = circleNavigator
       // The indicator moves only through the three calls forwarded here; dropping one leaves the
       // dots out of step with the pager.
       mBinding.pagerMainGuide.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
           override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
               mBinding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
           }

           override fun onPageScrollStateChanged(state: Int) {
               mBinding.indicator.onPageScrollStateChanged(state)
           }

           override fun onPageSelected(position: Int) {
               mBinding.indicator.onPageSelected(position);
               // Example: with 3 pages the button appears only at position 2 and hides again when
               // the user swipes back.
               if(position == mGuideAdapter.itemCount-1){
                   mBinding.imgMainEnter.visibility=View.VISIBLE
               }else{
                   mBinding.imgMainEnter.visibility=View.GONE
               }
           }
       })
        mBinding.imgMainEnter.setOnClickListener {
            ARouter.getInstance().build("/splash/start")
                .withParcelable(AndroidModel::class.java.canonicalName, jumpAndroidModel)
                .navigation();
            finish()
        }

    }

    override fun pageConfig(): PageConfig {
        return PageConfig(R.layout.activity_guide_splash, BR.vm)
    }

    override fun onBindViewModel(): Class<GuideViewModel> {
        return GuideViewModel::class.java
    }


}
