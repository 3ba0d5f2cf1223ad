/*
 * Opens the rescue screen through a static launcher, and pageConfig ties its layout to the vm
 * binding variable and gives the layout a click proxy whose back action finishes the activity.
 */
package com.galbenor.module_serve.mvvm.view

import android.content.Context
import android.content.Intent
import com.galbenor.module_serve.BR
import com.galbenor.module_serve.R
import com.galbenor.module_serve.databinding.ActivityRescueBinding
import com.galbenor.module_serve.mvvm.viewmodel.RescueViewModel
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig

class RescueActivity : BaseMvvmActivity<ActivityRescueBinding, RescueViewModel>() {
    companion object {
        fun startRescueActivity(context: Context) {
            val intent = Intent(context, RescueActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {

    }

    override fun initData() {

    }

    override fun pageConfig(): PageConfig {
        // Registers a new ClickProxy under the click binding variable, alongside the vm variable.
        return PageConfig(R.layout.activity_rescue, BR.vm).addBindingParams(BR.click, ClickProxy())
    }

    override fun onBindViewModel(): Class<RescueViewModel> = RescueViewModel::class.java

    inner class ClickProxy {
        // 返回
        fun back() {
            // The qualified this reaches the outer activity, because a plain this here would be
            // the ClickProxy.
            this@RescueActivity.finish()
        }
    }

}
