/*
 * Shows the apply-action page at the ARouter path "/home/apply/action". It binds
 * ApplyActionViewModel to the activity_apply_action layout through the vm binding variable. Route
 * extras fill the three autowired fields before initView, which uses actionTitle as the top bar
 * title.
 */
package com.galbenor.module_home.page

import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.galbenor.module_home.BR
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.ActivityApplyActionBinding
import com.galbenor.module_home.page.state.ApplyActionViewModel
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.widget.titlebar.TopBarHelper
import com.zalvodex.lib_common.widget.titlebar.part.PartFactory

import kotlin.jvm.JvmField

@Route(path = "/home/apply/action")
class ApplyActionActivity : BaseMvvmActivity<ActivityApplyActionBinding, ApplyActionViewModel>() {

    @JvmField
    @Autowired
    var id: String? = ""

    @JvmField
    @Autowired
    var actionTitle: String? = "邀约试驾送豪礼"

    @JvmField
    @Autowired
    var signUpContent: String? = ""

    override fun onBindViewModel(): Class<ApplyActionViewModel> {
        return ApplyActionViewModel::class.java
    }

    override fun pageConfig(): PageConfig {
        return PageConfig(R.layout.activity_apply_action, BR.vm)
    }

    override fun initView() {
        val helper = TopBarHelper.create(mBinding.topBar)
                .defaultLeft {
                    finish()
                }
                .setTitlePart(PartFactory.title(actionTitle))
        helper.assemble()
        helper.visibleRight(false)
    }

    override fun initData() {}

    fun createEditView(): View? {
        return null
    }

    fun createCheckBoxView(): View? {
        return null
    }

    fun createSelectView(): View? {
        return null
    }

    /**
     * back() closes the page the same way as the top bar's left button.
     */
    inner class ClickProxy {
        fun back() {
            finish()
        }
    }
}
