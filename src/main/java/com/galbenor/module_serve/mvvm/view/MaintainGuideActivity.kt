/*
 * Hosts a data-bound screen whose layout and view model class are handed to the base activity.
 * pageConfig names the layout and binding variable, onBindViewModel names the view model class,
 * and both setup hooks are empty.
 */
package com.galbenor.module_serve.mvvm.view

import android.content.Context
import android.content.Intent

import com.galbenor.module_serve.BR
import com.galbenor.module_serve.R
import com.galbenor.module_serve.databinding.ActivityMaintainGuideBinding
import com.galbenor.module_serve.mvvm.viewmodel.MaintainGuideViewModel
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig

import kotlin.jvm.JvmStatic

class MaintainGuideActivity :
    BaseMvvmActivity<ActivityMaintainGuideBinding, MaintainGuideViewModel>() {


    override fun pageConfig(): PageConfig {
        // BR.vm is the generated id of a layout variable, so the layout must declare a variable
        // named vm for this pairing to resolve.
        return PageConfig(R.layout.activity_maintain_guide, BR.vm)
    }

    override fun initView() {
        
    }

    override fun initData() {
        

    }


    override fun onBindViewModel(): Class<MaintainGuideViewModel> {
        return MaintainGuideViewModel::class.java
    }

    companion object {
        /**
         * JvmStatic lets Java callers invoke this directly on MaintainGuideActivity rather than
         * through its Companion object.
         */
        @JvmStatic
        fun startMaintainGuideActivity(context: Context) {
            val intent = Intent(context, MaintainGuideActivity::class.java)
            context.startActivity(intent)
        }
    }
}
