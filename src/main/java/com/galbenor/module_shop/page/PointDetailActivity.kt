/*
 * Shows the router-supplied points balance, or "0" when none arrived, above a pager of three
 * PointDetailFragment pages switched by a tab strip. Each page is built once per activity instance
 * and given its type by position, so tab index, title and fragment type line up.
 */
package com.galbenor.module_shop.page

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.galbenor.module_shop.R
import com.galbenor.module_shop.databinding.ActivityPointsDetailBinding
import com.zalvodex.lib_common.mvi.StateBaseActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.widget.titlebar.TopBarHelper
import com.zalvodex.lib_common.widget.titlebar.part.PartFactory

/**
 * 积分明细: the points balance handed in by the points zone, and the records in three tabs (all,
 * earned, spent), each a PointDetailFragment of its integral type.
 */
@Route(path = "/point/detail")
class PointDetailActivity : StateBaseActivity<ActivityPointsDetailBinding>() {

    @Autowired
    @JvmField
    var pointCount: String? = null

    private val titles = arrayOf("全部", "获得", "消耗")

    /**
     * The type equals the title index: 0 for all, 1 for earned, 2 for spent. Reordering titles
     * changes the type each tab's fragment gets.
     */
    private val mFragments = titles.indices.map { type ->
        PointDetailFragment.newInstance().apply { setType(type) }
    }

    override fun render(): PageConfig = PageConfig(R.layout.activity_points_detail)

    override fun initView() {
        val topBar = TopBarHelper.create(mBinding.topBar)
        topBar.defaultLeft { finish() }.setTitlePart(PartFactory.title("积分明细")).assemble()
        topBar.visibleRight(false)

        mBinding.tvCount.text = pointCount ?: "0"
        // With this behaviour only the visible page is resumed; the neighbouring pages stay at a
        // lower lifecycle state.
        mBinding.viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = mFragments.size
            override fun getItem(position: Int): Fragment = mFragments[position]
            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        mBinding.slideTab.setViewPager(mBinding.viewPager)
    }
}
