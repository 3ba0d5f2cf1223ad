/*
 * Hosts a swipeable tab bar of search result pages, one per channel in mTitles. Each search
 * request from the activity-scoped SearchViewModel rebuilds the page list with fresh
 * SearchItemFragments, refreshes the adapter and tab bar, and selects the first tab. An
 * application-scoped SharedViewModel can switch tabs from elsewhere.
 */
package com.galbenor.module_home.page.fragment

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.galbenor.module_home.BR
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.FragmentSearchBinding
import com.galbenor.module_home.page.event.SharedViewModel
import com.galbenor.module_home.page.state.SearchViewModel
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zalvodex.lib_api.bean.ChannelBean
import com.zalvodex.lib_common.mvvm.BaseMvvmFragment
import com.zalvodex.lib_common.mvvm.PageConfig

class SearchFragment :
    BaseMvvmFragment<FragmentSearchBinding, SearchViewModel>(),
    OnTabSelectListener {

    private var mAdapter: MyPagerAdapter? = null
    /**
     * Stays empty until the first search request arrives, so the pager has no pages before then;
     * afterwards it holds one page per mTitles entry in the same order.
     */
    private val mFragments = ArrayList<Fragment>()
    private val mTitles = arrayOf(
        ChannelBean("-1", "全部"),
        ChannelBean("0", "用户"),
        ChannelBean("1", "动态"),
        ChannelBean("2", "长文"),
        ChannelBean("3", "资讯"),
        ChannelBean("5", "活动"),
        ChannelBean("6", "问答")
    )

    override fun pageConfig(): PageConfig =
        PageConfig(R.layout.fragment_search, BR.vm)

    override fun onBindViewModel(): Class<SearchViewModel> =
        SearchViewModel::class.java

    override fun initPage() {
        super.initPage()

        // 监听请求每一个Fragment进行搜索
        getActivityScopeViewModel(SearchViewModel::class.java).requestSearchContent.observe(this) {
            requireActivity().supportFragmentManager.fragments.clear()
            mFragments.clear()
            mTitles.forEach { channelBean ->
                val newFragment = SearchItemFragment.newInstance().apply {
                    setTabType(channelBean, it)
                }
                mFragments.add(newFragment)
            }
            // Because getItemPosition returns POSITION_NONE, this makes the pager drop every
            // existing page and ask for all of them again.
            mAdapter?.notifyDataSetChanged()
            mBinding.slideTab.notifyDataSetChanged()
            mBinding.slideTab.currentTab = 0
        }

        // The pages belong to this fragment's child manager, so they go away with it.
        mAdapter = childFragmentManager.let {
            MyPagerAdapter(it)
        }
        mBinding.vp.setAdapter(mAdapter)
        mBinding.slideTab.setViewPager(mBinding.vp)
        mBinding.slideTab.setOnTabSelectListener(this)

        // LiveData replays the last tab index to each new observer, hence the null check here and
        // the clear in onDestroy.
        getApplicationScopeViewModel(SharedViewModel::class.java).searchToTabLiveData.observe(
            this
        ) {
            if (it != null) {
                mBinding.slideTab.setCurrentTab(it, true)
            }
        }

    }

    override fun onTabSelect(position: Int) {
    }

    override fun onTabReselect(position: Int) {
    }

    private inner class MyPagerAdapter(val fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mTitles.get(position).name
        }

        override fun getItem(position: Int): Fragment {
            return mFragments.get(position)
        }

        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // 同时移除该页面的视图
            super.destroyItem(container, position, `object`)
            container.removeView(mFragments[position].view)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // FragmentPagerAdapter first looks the page up by tag in fm, so after a rebuild it can
            // return the old fragment for this slot.
            val fragment = super.instantiateItem(container, position) as Fragment
            val tag = fragment.tag
            // Swap the stale fragment for the current list entry, reusing its tag so later lookups
            // find the new one.
            if (fragment != getItem(position)) {
                val fragmentTransaction = fm.beginTransaction()
                fragmentTransaction.remove(fragment)

                val newFragment = getItem(position)    // 重新添加一个fragment
                fragmentTransaction.add(container.id, newFragment, tag)
                fragmentTransaction.attach(newFragment)
                // Allows committing even after state is saved, at the cost of losing this change
                // if that state is restored.
                fragmentTransaction.commitAllowingStateLoss()
                return newFragment
            }
            return fragment
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared tab index so a later SearchFragment does not jump to an old tab when
        // it first observes.
        getApplicationScopeViewModel(SharedViewModel::class.java).clearSearchToTabLiveData()
    }
}
