/*
 * Shows one membership benefit and lets the user claim it. The benefit id comes from the route
 * extra and is used both to load the details and to claim. The details set the title, the
 * description and the claim button's state. After a successful claim the details are requested
 * again, so the button reflects the new status.
 */
package com.galbenor.module_me.mvvm.view

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.galbenor.module_me.R
import com.galbenor.module_me.databinding.ActivityVipDetailBinding
import com.galbenor.module_me.mvvm.viewmodel.VipViewModel
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.widget.titlebar.TopBarHelper
import com.zalvodex.lib_common.widget.titlebar.part.PartFactory
import com.zalvodex.lib_common.widget.toast.ToastManager

/**
 * 会员权益详情：权益说明与领取
 */
@Route(path = "/me/vip/detail")
class VipDetailActivity : BaseMvvmActivity<ActivityVipDetailBinding, VipViewModel>() {

    @JvmField
    @Autowired
    var id: String = ""

    override fun pageConfig(): PageConfig {
        // No binding variable is registered, so every view is filled by hand in initData.
        return PageConfig(R.layout.activity_vip_detail)
    }

    override fun onBindViewModel(): Class<VipViewModel> {
        return VipViewModel::class.java
    }

    override fun initView() {
        TopBarHelper.create(mBinding.topBar).defaultLeft { finish() }.assemble()
        mBinding.tvEnter.setOnClickListener {
            mViewModel.requestGetEquities(id)
        }
    }

    override fun initData() {
        mViewModel.observerEquityDetail.observe(this) {
            // The title bar is built a second time once the details arrive, now with the benefit
            // name as its title.
            TopBarHelper.create(mBinding.topBar).defaultLeft { finish() }
                .setTitlePart(PartFactory.title(it.equitiesName))
                .assemble()
            mBinding.tvContent.text = it.equitiesDescribe
            // Only getStatus "1" counts as claimed: the button shows the claimed text and is
            // disabled. Any other value, null included, leaves it enabled.
            val received = it.getStatus == "1"
            mBinding.tvEnter.text = if (received) "已领取" else "立即领取"
            mBinding.tvEnter.isEnabled = !received
        }
        mViewModel.observerGetEquities.observe(this) {
            if (it) {
                ToastManager.showSuccess("领取成功")
                // The details are fetched again after a successful claim so the button turns to
                // its claimed state.
                mViewModel.requestEquityDetail(id)
            } else {
                ToastManager.showDefault("领取失败")
            }
        }
        // First load of the details; it runs after both observers are registered.
        mViewModel.requestEquityDetail(id)
    }
}
