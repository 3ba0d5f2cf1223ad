/*
 * Shows the user's coupons in three swipeable tabs, with one MeCouponListFragment per title in
 * tabTextData. onCreate builds the fragments in title order and gives each one its index as its
 * channel, which the fragment sends with every list request. The pager adapter hands back those
 * same instances. The tab strip follows the pager and also forwards each selected position to
 * MeCouponViewModel.
 */
package com.galbenor.module_me.mvvm.coupon.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.galbenor.module_me.BR
import com.galbenor.module_me.R
import com.galbenor.module_me.databinding.ActivityMeCouponBinding
import com.galbenor.module_me.mvvm.coupon.viewmodel.MeCouponViewModel
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig

@Route(path = "/me/coupon")
class MeCouponActivity : BaseMvvmActivity<ActivityMeCouponBinding, MeCouponViewModel>(),
    OnTabSelectListener {
    private var mAdapter: MyPagerAdapter? = null
    /**
     * Titles in this order; each index becomes a fragment's channel and matches the fragment's
     * UNUSED, USED and EXPIRED constants 0, 1 and 2.
     */
    private val tabTextData = arrayOf("未使用", "已使用", "已过期")
    private val mFragments = ArrayList<Fragment>()

    override fun pageConfig(): PageConfig {
        return PageConfig(R.layout.activity_me_coupon, BR.vm)
            .addBindingParams(BR.click, ClickProxy())
    }

    override fun onBindViewModel(): Class<MeCouponViewModel> {
        return MeCouponViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        for (i in tabTextData.indices) {
            val mMeCouponListFragment: MeCouponListFragment =
                MeCouponListFragment.newInstance()
            // The channel is set before the pager attaches the fragment, because the fragment's
            // initData reads it for its first request.
            mMeCouponListFragment.setChannel(i)
            mFragments.add(mMeCouponListFragment)
        }

        mAdapter = MyPagerAdapter(supportFragmentManager)
        // Keeps one page on each side of the current page attached.
        mBinding.viewPager.offscreenPageLimit=1
        mBinding.viewPager.adapter = mAdapter
        mBinding.slideTab.setOnTabSelectListener(this)
        mBinding.slideTab.setViewPager(mBinding.viewPager)

    }

    /**
     * Bound to the layout as the click variable so that the layout's back action can close this
     * screen.
     */
    inner class ClickProxy {

        fun back() {
            finish()
        }
    }

    private inner class MyPagerAdapter constructor(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm) {
        /**
         * Returns the prebuilt instance instead of creating a new one, so positions and getCount
         * always follow mFragments.
         */
        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabTextData[position]
        }

        override fun getCount(): Int {
            return mFragments.size
        }

        // Pages are kept alive rather than destroyed
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {

        }
        /**
         * Overload for View containers, which is also left empty.
         */
        override fun destroyItem(container: View, position: Int, obj: Any) {

        }
    }


    override fun initData() {

    }

    override fun initView() {
    }

    /**
     * Passes the selected tab index on to the activity's view model.
     */
    override fun onTabSelect(position: Int) {
        mViewModel.setPositionTab(position)
    }

    override fun onTabReselect(position: Int) {

    }
}
