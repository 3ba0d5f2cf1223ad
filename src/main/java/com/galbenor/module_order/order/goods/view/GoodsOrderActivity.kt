/*
 * Shows the goods order list as five tab pages, each a GoodsListFragment given a channel from 0 to
 * 4, hosted in a ViewPager that is linked to a sliding tab bar. onCreate builds all fragments into
 * mFragments before the adapter is created, and the adapter reads pages and titles from that list
 * by position. The adapter also keeps the list pointed at the fragment instances the pager
 * actually shows. OTA events arriving through EventBus are forwarded to the fragment on the
 * current page, and each tab selection is stored in the view model.
 */
package com.galbenor.module_order.order.goods.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.galbenor.module_order.BR
import com.galbenor.module_order.R
import com.galbenor.module_order.databinding.ActivityMeGoodsOrderListBinding
import com.galbenor.module_order.order.after.view.AfterSealsOrderActivity
import com.galbenor.module_order.order.goods.viewmodel.GoodsOrderViewModel
import com.galbenor.module_service.event.OTAAgreementResultEvent
import com.galbenor.module_service.event.OTAInternalStateEvent
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zalvodex.lib_common.eventbus.EventBusUtils
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/order/goods/list")
class GoodsOrderActivity : BaseMvvmActivity<ActivityMeGoodsOrderListBinding, GoodsOrderViewModel>(), OnTabSelectListener {

    /**
     * Labels returned by getPageTitle; the indexes line up with tabData and mFragments, so all
     * three must stay the same length (five).
     */
    private val tabTextData = arrayOf("全部", "待支付", "待收货", "已完成", "已取消")
    /**
     * Channel handed to each page's fragment: page i gets tabData[i], so the third tab gets
     * channel 2.
     */
    private val tabData = arrayOf(0, 1, 2, 3, 4)
    /**
     * One fragment per tab, in tab order; filled in onCreate before the adapter reads it, and
     * updated by instantiateItem when the pager supplies a different instance.
     */
    private val mFragments: ArrayList<Fragment> = ArrayList()
    private var mAdapter: MyPagerAdapter? = null

    override fun pageConfig(): PageConfig {
        return PageConfig(R.layout.activity_me_goods_order_list, BR.vm)
                .addBindingParams(BR.click, ClickProxy())
    }

    override fun onBindViewModel(): Class<GoodsOrderViewModel> {
        return GoodsOrderViewModel::class.java
    }

    override fun initView() {

    }

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so EventBus stops delivering once the
        // activity is gone.
        EventBusUtils.register(this)

        for (channel in tabData) {
            val mFragment = GoodsListFragment.newInstance()
            mFragment.setChannel(channel)
            mFragments.add(mFragment)
        }

        mAdapter = MyPagerAdapter(supportFragmentManager)
        // Keeps one page on each side of the current page alive.
        mBinding.viewPager.offscreenPageLimit = 1
        mBinding.viewPager.adapter = mAdapter

        mBinding.slideTab.setOnTabSelectListener(this)
        // Runs after the adapter is set, so the tab bar is linked to a pager that already has its
        // pages.
        mBinding.slideTab.setViewPager(mBinding.viewPager)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOTAAgreementEvent(event: OTAAgreementResultEvent) {
        // Handled on the main thread, then forwarded 100 ms later to the fragment on whatever page
        // is current at that moment; other pages do not receive it.
        Handler(Looper.getMainLooper()).postDelayed({
            if (mFragments[mBinding.viewPager.currentItem] is GoodsListFragment) {
                (mFragments[mBinding.viewPager.currentItem] as GoodsListFragment).onOTAAgreementEvent(event)
            }
        }, 100)
    }

    /** 处理OTA事件 */
    @Subscribe
    fun onOTAInternalEvent(event: OTAInternalStateEvent) {
        // Uses the default thread mode, so it runs on the thread that posted the event. Only the
        // current page's fragment receives it.
        if (mFragments[mBinding.viewPager.currentItem] is GoodsListFragment) {
            (mFragments[mBinding.viewPager.currentItem] as GoodsListFragment).onOTAInternalEvent(event)
        }
    }

    private inner class MyPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabTextData[position]
        }

        /**
         * When the pager restores a fragment from saved state instead of calling getItem, that
         * instance differs from the list entry. It is given the channel for its position and
         * replaces the entry, so forwarded events reach the fragment on screen.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as Fragment
            if (fragment is GoodsListFragment && fragment !== mFragments[position]) {
                fragment.setChannel(tabData[position])
                mFragments[position] = fragment
            }
            return fragment
        }

        /**
         * Neither destroyItem override calls the base method, so pages that move past the
         * offscreen limit are not removed or saved.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        }

        override fun destroyItem(container: View, position: Int, obj: Any) {
        }
    }

    override fun onTabSelect(position: Int) {
        // Only the index is recorded here; switching pages is done by the tab bar linked to the
        // pager.
        mViewModel.positionTab=position
    }

    override fun onTabReselect(position: Int) {
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }

    inner class ClickProxy {
        fun back() {
            finish()
        }

        fun goAfterSealsOrderListActivity() {
            // If mContext is null, nothing happens.
            mContext?.let {
                val intent = Intent(it, AfterSealsOrderActivity::class.java)
                it.startActivity(intent)
            }
        }
    }
}
