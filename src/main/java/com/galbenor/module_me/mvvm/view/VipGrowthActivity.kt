/*
 * Lists the user's growth records with paged loading, plus a header holding the growth total. The
 * first page is requested from initData and later pages from the load-more listener through
 * requestGrowth(true). The observeMoreState callback ends each load-more and sets the footer
 * state. The count and list observers both feed the MultipleAdapter that pageConfig binds to the
 * layout.
 */
package com.galbenor.module_me.mvvm.view

import android.content.Intent
import android.graphics.Color
import com.galbenor.module_me.BR
import com.galbenor.module_me.R
import com.galbenor.module_me.databinding.ActivityVipGrowthBinding
import com.galbenor.module_me.mvvm.viewmodel.VipViewModel
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.recyclerview.MultipleAdapter
import com.zalvodex.lib_common.widget.titlebar.TopBarHelper
import com.zalvodex.lib_common.widget.titlebar.part.IPart
import com.zalvodex.lib_common.widget.titlebar.part.PartFactory
import com.zalvodex.lib_common.widget.titlebar.part.TitlePart

class VipGrowthActivity : BaseMvvmActivity<ActivityVipGrowthBinding, VipViewModel>() {

    override fun initView() {
        // Back closes the page, the title is fixed, and the right-hand text opens the upgrade
        // rules page.
        TopBarHelper.create(mBinding.topBar).defaultLeft {
            finish()
        }.setTitlePart(PartFactory.title("成长值") as TitlePart<*>).setRightPart(
            PartFactory.text("升级攻略")
                .color(Color.parseColor("#333333")).size(15).listener {
                    startActivity(Intent(this, VipGrowthRuleActivity::class.java))
                }
                .create() as IPart<*>
        ).assemble()

        mBinding.refreshLayout.setOnLoadMoreListener {
            mViewModel.requestGrowth(true)
        }
    }

    override fun initData() {
        super.initData()
        // Only load-more is used and pull-to-refresh is off, so pages only ever accumulate in the
        // adapter.
        mBinding.refreshLayout.setEnableRefresh(false)
        mViewModel.observeMoreState(this) {
            mBinding.refreshLayout.finishLoadMore()
            mBinding.refreshLayout.apply {
                // The flag is inverted: true from the view model means more pages remain, so
                // no-more-data is set only when it is false.
                setNoMoreData(!it)
            }
        }
        mViewModel.observerGrowthCount.observe(this) {
            // A null total is still shown, as "0".
            mBinding.adapter?.addData(it ?: "0", "me/vip/growth")
        }
        // A null list adds nothing; each non-null emission appends its page of items.
        mViewModel.observerGrowthList.observe(this) { list ->
            mBinding.adapter?.let { adapter ->
                // wrap each item with the growth list item type before adding
                adapter.addItems(list.orEmpty().map { item -> adapter.findItemObj("/me/vip/growth/list", item) })
            }
        }
        mViewModel.requestGrowth()
    }

    override fun pageConfig(): PageConfig {
        return PageConfig(R.layout.activity_vip_growth, BR.vm)
            .addBindingParams(BR.adapter, MultipleAdapter(this, this))
    }

    override fun onBindViewModel(): Class<VipViewModel> {
        return VipViewModel::class.java
    }
}
