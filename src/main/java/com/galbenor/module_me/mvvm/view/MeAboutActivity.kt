/*
 * Shows version information and outside links. The view model's updateLiveData reports whether a
 * newer version exists. The click bindings trigger an update check, a web page and two agreement
 * pages, all through ARouter. The version label starts with a fixed text from initView and is
 * replaced only when an update is reported.
 */
package com.galbenor.module_me.mvvm.view

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View

import cn.zalvodex.arouter.provider.IAgreementProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.module_me.BR
import com.galbenor.module_me.R
import com.galbenor.module_me.databinding.ActivityMeAboutBinding
import com.galbenor.module_me.mvvm.viewmodel.MeAboutViewModel
import com.zalvodex.lib_common.arouter.IHomeProvider
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig

class MeAboutActivity :
    BaseMvvmActivity<ActivityMeAboutBinding, MeAboutViewModel>() {

    override fun onBindViewModel(): Class<MeAboutViewModel> {
        return MeAboutViewModel::class.java
    }

    override fun pageConfig(): PageConfig {
        return PageConfig(R.layout.activity_me_about, BR.meaboutviewmodel)
            .addBindingParams(BR.click, ClickProxy())
    }

    override fun initData() {
        mViewModel.updateLiveData.observe(this, {
            Log.e("TAG", "initData: ${it.isUpdate} ${it.version}", )
            // isUpdate is compared with true, so null and false both leave the label and the
            // new-version marker untouched.
            if(it.isUpdate == true){
                mBinding.tvVersion.text = "有新版本v"+it.version
                mBinding.viewNewVersion.visibility = View.VISIBLE
            }
        })
        // The request is made after the observer above is attached, and its result is handled in
        // that block.
        mViewModel.requestUpdate()
    }

    override fun initView() {
        mBinding.tvVersion.text = "当前使用版本v1.0.322"
        // openPublishNet reads the link back from this TextView's text rather than from a separate
        // field.
        mBinding.publishNetAddress.text = "http://publish.example"
    }

    inner class ClickProxy() {

        /**
         * 返回
         */
        fun back() {
            finish()
        }

        /**
         * 检查更新
         */
        fun checkUpdate() {
            // IHomeProvider is looked up through ARouter on each click, and this activity is
            // passed as the context for the check.
            val iHomeProvider =
                ARouter.getInstance().navigation(IHomeProvider::class.java)
            iHomeProvider.checkUpdate(this@MeAboutActivity)
        }

        /**
         * 发布网地址
         */
        fun openPublishNet() {
            ARouter.getInstance().build("/common/web")
                .withString("linkUrl",mBinding.publishNetAddress.text as String)
                .navigation()
        }

        /**
         * 隐私协议
         */
        fun openPrivacyAgreement() {
            // Both agreement actions look up IAgreementProvider on every call and differ only in
            // which page they open.
            ARouter.getInstance()
                .navigation(IAgreementProvider::class.java).openPrivacyAgreement()
        }

        /**
         * 平台服务协议
         */
        fun openPlatformServiceAgreement() {
            ARouter.getInstance()
                .navigation(IAgreementProvider::class.java).openPlatformServiceAgreement()
        }

    }

    companion object {

        /**
         * 前往关于我们
         */
        fun startMeAboutActivity(context: Context) {
            val intent = Intent(context, MeAboutActivity::class.java)
            context.startActivity(intent)
        }
    }
}
