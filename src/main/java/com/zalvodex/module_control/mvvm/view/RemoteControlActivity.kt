/*
 * Hosts three tabs (intelligent remote, car status and car health) in a ViewPager driven by a
 * sliding tab bar. initView builds the fragments in a fixed order, hands them to a
 * FragmentPagerAdapter and links the tab bar to the pager with the titles. Titles and fragments
 * must therefore keep the same length and order.
 */
package com.zalvodex.module_control.mvvm.view

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.alibaba.android.arouter.facade.annotation.Route
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.module_control.BR
import com.zalvodex.module_control.R
import com.zalvodex.module_control.databinding.ActivityRemoteControlBinding
import com.zalvodex.module_control.mvvm.viewmodel.RemoteControlViewModel

@Route(path = "/control/RemoteControlActivity")
class RemoteControlActivity : BaseMvvmActivity<ActivityRemoteControlBinding, RemoteControlViewModel>(),
    OnTabSelectListener {
    /**
     * Each title is matched to the fragment at the same index in mFragments.
     */
    private val mTitles = arrayOf("智能远控", "车辆状态", "车辆健康")
    private val mFragments = ArrayList<Fragment>()
    private var mAdapter: MyPagerAdapter? = null


    companion object{
        /**
         * Starts this screen directly with an explicit intent rather than through the route.
         */
        fun startRemoteControlActivity(context: Context){
            context.startActivity(Intent(context,RemoteControlActivity::class.java))
        }
    }
    override fun pageConfig(): PageConfig {
        return PageConfig(R.layout.activity_remote_control,BR.remotecontrolviewmodel)

    }

    override fun onBindViewModel(): Class<RemoteControlViewModel> = RemoteControlViewModel::class.java

    override fun initData() {

    }

    override fun enableBar(): Boolean = false

    override fun initView() {
        // Makes the status and navigation bars transparent without fitting system windows, so
        // content draws beneath them.
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .transparentStatusBar()
            .transparentNavigationBar()
            .init()
        //初始化Fragment
        val intelligentRemoteFragment = IntelligentRemoteFragment.newInstance()
        val carStatusFragment = CarStatusFragment.newInstance()

        val carHealthFragment = CarHealthFragment.newInstance()
        mFragments.add(intelligentRemoteFragment)
        mFragments.add(carStatusFragment)
        mFragments.add(carHealthFragment)
        //设置viewpager的adapter
        mAdapter = MyPagerAdapter(supportFragmentManager)
        // The adapter is set before setViewPager, which rejects a pager without an adapter.
        mBinding.vp.adapter = mAdapter
        //绑定viewpager
        mBinding.slideTab.setViewPager(mBinding.vp, mTitles)
        mBinding.slideTab.setOnTabSelectListener(this)
        mBinding.backBtn.setOnClickListener { finish() }

    }

    override fun onTabSelect(position: Int) {

    }

    override fun onTabReselect(position: Int) {

    }

    private inner class MyPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return mFragments.size
        }

        /**
         * Returns the instances created in initView; FragmentPagerAdapter calls this only for
         * pages the fragment manager does not already hold.
         */
        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mTitles[position]
        }
    }
}
