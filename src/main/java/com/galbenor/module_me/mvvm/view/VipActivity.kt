/*
 * Shows the user's VIP membership page: a level card with growth progress and a list of equity
 * items. initData attaches observers to VipViewModel and then fires requestVip and requestEquity,
 * so each result lands on the bound views. pageConfig hands the list adapter and click proxy to
 * the layout, and the observers read the adapter back through mBinding.adapter.
 */
package com.galbenor.module_me.mvvm.view

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.galbenor.module_me.BR
import com.galbenor.module_me.R
import com.galbenor.module_me.databinding.ActivityVipLayoutBinding
import com.galbenor.module_me.mvvm.viewmodel.VipViewModel
import com.gyf.immersionbar.ImmersionBar
import com.zalvodex.lib_common.box.ktx.loadRoundImage
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.recyclerview.MultipleAdapter

class VipActivity : BaseMvvmActivity<ActivityVipLayoutBinding, VipViewModel>() {

    override fun enableBar(): Boolean {
        return false
    }

    override fun initView() {
        // The status bar is made transparent with light icons so the header background image shows
        // beneath it.
        ImmersionBar.with(this, false)
            .statusBarDarkFont(false)
            .transparentStatusBar()
            .init()
        mBinding.ivBack.setOnClickListener { finish() }
    }

    override fun initData() {
        super.initData()
        mViewModel.observerVip.observe(this) {
            mBinding.ivBg.loadRoundImage(it.levelIcon, ColorDrawable(Color.parseColor("#1b7d84")), ColorDrawable(Color.parseColor("#1b7d84")))
            mBinding.tvVipLevelName.text = it.levelName
            mBinding.tvCount.text = it.growth.toString()
            // Zero next-level growth together with no next-level name is treated as the top level.
            // The bar is set to 1 of 1 so it draws full, and the text shows the top-level message.
            if (it.nextLevelGrowth == 0 && it.nextLevelName.isNullOrEmpty()) {
                mBinding.tvVipInfo.text = "您已达到最高等级"
                mBinding.gamePro.max = 1
                mBinding.gamePro.progress = 1
            } else {
                // Example: growth 300 and nextLevelGrowth 500 give a bar at 300 of 500, and the
                // text says 200 more growth is needed to reach nextLevelName.
                mBinding.gamePro.max = it.nextLevelGrowth
                mBinding.gamePro.progress = it.growth
                mBinding.tvVipInfo.text =
                    "当前成长值 ${it.growth} / ${it.nextLevelGrowth},还需${
                        it.nextLevelGrowth - it.growth
                    }成长值升级为${it.nextLevelName}"
            }
        }
        // Items are appended, not replaced, so each emission adds to what the list already holds;
        // if the binding has no adapter, nothing happens.
        mViewModel.observerEquity.observe(this) { list ->
            mBinding.adapter?.let { adapter ->
                // wrap each item with the equity item type before adding
                adapter.addItems(list.map { item -> adapter.findItemObj("/me/vip/equity", item) })
            }
        }
        mViewModel.requestVip()
        mViewModel.requestEquity()
    }

    override fun pageConfig(): PageConfig {
        return PageConfig(R.layout.activity_vip_layout, BR.vm)
            .addBindingParams(BR.click, ClickProxy())
            .addBindingParams(BR.adapter, MultipleAdapter(this, this))
    }

    override fun onBindViewModel(): Class<VipViewModel> {
        return VipViewModel::class.java
    }

    inner class ClickProxy {
        /**
         * Bound in the layout as BR.click; opens the growth detail page.
         */
        fun toGrowth() = startActivity(Intent(this@VipActivity, VipGrowthActivity::class.java))
    }

}
