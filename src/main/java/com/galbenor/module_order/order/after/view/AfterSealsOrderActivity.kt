/*
 * Shows the after-sales order list as four tabbed pages. onCreate builds one list fragment per
 * channel from 0 to 3 and hands them to a pager adapter. It then binds the sliding tab strip to
 * the pager, and the strip takes its titles from that adapter. Each tab selection is stored in the
 * view model's positionTab.
 */
package com.galbenor.module_order.order.after.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.galbenor.module_order.BR
import com.galbenor.module_order.R
import com.galbenor.module_order.databinding.ActivityMeAfterSealsOrderBinding
import com.galbenor.module_order.order.after.viewmodel.AfterSealsOrderViewModel
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig

/**
 * 售后订单列表
 */
@Route(path = "/order/after/list")
class AfterSealsOrderActivity :
    BaseMvvmActivity<ActivityMeAfterSealsOrderBinding, AfterSealsOrderViewModel>(),
    OnTabSelectListener {


    /**
     * The ClickProxy is bound into the layout as BR.click, so the layout's click handlers call
     * these methods. goAfterSealsOrderListActivity does nothing.
     */
    inner class ClickProxy {
        //返回键
        fun back() {
            finish()
        }


        fun goAfterSealsOrderListActivity() {}
    }
    /**
     * Binds the layout's view model as BR.vm and adds the ClickProxy under BR.click.
     */
    override fun pageConfig() =
        PageConfig(R.layout.activity_me_after_seals_order, BR.vm).addBindingParams(
            BR.click,
            ClickProxy()
        )

    override fun initData() {

    }

    override fun onBindViewModel() = AfterSealsOrderViewModel::class.java

    private var mAdapter: MyPagerAdapter? = null
    /**
     * Keeps every page fragment for the whole activity lifetime, and the adapter hands them out
     * directly.
     */
    private val mFragments: ArrayList<Fragment> = ArrayList()


    //tabLayout 数据
    private val tabTextData = arrayOf("全部", "处理中", "售后完成", "已关闭")


    override fun initView() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //创建订单列表fragment
        for (i in 0 until 4) {
            // Channel i pairs with tabTextData[i]. The loop count of 4 must equal the number of
            // titles, or getPageTitle goes out of bounds.
            val fragment = AfterSealsOrderListFragment.newInstance().apply {
                setChannel(i)
            }
            mFragments.add(fragment)
        }

        mAdapter = MyPagerAdapter(supportFragmentManager)
        // ViewPager treats offscreen limits below 1 as 1.
        mBinding.viewPager.offscreenPageLimit = 0
        mBinding.viewPager.adapter = mAdapter
        mBinding.slideTab.setOnTabSelectListener(this)
        // The tab strip reads its titles from the adapter, so the adapter must be set before this
        // call.
        mBinding.slideTab.setViewPager(mBinding.viewPager)

    }

    private inner class MyPagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(
            fm
        ) {
        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabTextData[position]
        }

        // 不销毁页面，Fragment保留在列表中
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        }

        /**
         * Both overloads are empty, so the adapter never removes or saves state for any page
         * fragment.
         */
        override fun destroyItem(container: View, position: Int, `object`: Any) {
        }
    }

    override fun onTabSelect(position: Int) {
        // Records the tapped tab. A tap on the tab that is already selected is ignored by
        // onTabReselect.
        mViewModel.positionTab = position
    }

    override fun onTabReselect(position: Int) {
    }
}
