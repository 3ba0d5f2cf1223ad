/*
 * Shows the sign-in rules page as web content. The title bar gets a back action and a fixed title.
 * initData registers an observer on the view model's request state and then starts the request.
 * Each posted state's result is loaded into the web view as a URL.
 */
package com.galbenor.module_me.mvvm.signin.view

import com.galbenor.module_me.BR
import com.galbenor.module_me.R
import com.galbenor.module_me.databinding.ActivitySigninRegulationBinding
import com.galbenor.module_me.mvvm.signin.viewmodel.SignRegulationViewModel
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.widget.titlebar.TopBarHelper
import com.zalvodex.lib_common.widget.titlebar.part.PartFactory

/**
 * 签到规则：网页展示后台配置的规则地址
 */
class SigninRegulationActivity : BaseMvvmActivity<ActivitySigninRegulationBinding, SignRegulationViewModel>() {

    override fun pageConfig(): PageConfig {
        return PageConfig(R.layout.activity_signin_regulation, BR.vm)
    }

    override fun onBindViewModel(): Class<SignRegulationViewModel> {
        return SignRegulationViewModel::class.java
    }

    override fun initView() {
        TopBarHelper.create(mBinding.tobBar).defaultLeft { finish() }
            .setTitlePart(PartFactory.title("签到规则"))
            .assemble()
    }

    override fun initData() {
        mViewModel.requestStateData.observe(this) {
            // it.result goes to loadUrl unchanged, with no check for null or empty here.
            mBinding.webView.loadUrl(it.result)
        }
        mViewModel.requestSignInRegulation()
    }
}
