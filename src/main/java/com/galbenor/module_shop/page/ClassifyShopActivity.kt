/*
 * Shows a category screen whose layout is chosen from routed extras. In channel mode with exactly
 * one child category, a single ClassifyFragment is placed in a plain container. With any other
 * child count, one ClassifyFragment per child goes into a ViewPager under a sliding tab strip.
 * Outside channel mode, a single goods-mode fragment filtered by type is used. initView reads the
 * injected fields, and the pager adapter reads mFragments and channelList by the same index, so
 * both lists must stay in the same order.
 */
package com.galbenor.module_shop.page

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.galbenor.module_shop.R
import com.galbenor.module_shop.bean.ClassifyBean
import com.galbenor.module_shop.databinding.ActivityClassifyBinding
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.zalvodex.lib_common.mvi.StateBaseActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.widget.titlebar.TopBarHelper
import com.zalvodex.lib_common.widget.titlebar.part.PartFactory

@Route(path = "/shop/classify/shop")
class ClassifyShopActivity : StateBaseActivity<ActivityClassifyBinding>(), OnTabSelectListener {

    @Autowired
    @JvmField
    var title: String = ""

    @Autowired
    @JvmField
    var isChannel: Boolean = false

    @Autowired
    @JvmField
    var type: String = ""

    @Autowired
    @JvmField
    var channelBean: ClassifyBean? = null

    /**
     * Holds the children of channelBean in tab order; getPageTitle indexes it with the same
     * position used for mFragments.
     */
    private var channelList: List<ClassifyBean>? = null


    private val mFragments = arrayListOf<Fragment>()

    private var mAdapter: MyPagerAdapter? = null

    private var shopFragment: ClassifyFragment? = null

    private var mCurTransaction: FragmentTransaction? = null

    /**
     * Tag given to the single fragment when it is placed in fl_container.
     */
    private val FragmentTag = "classify_shop"

    override fun enableBar(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bar = ImmersionBar.with(this, false)
        bar.statusBarDarkFont(true)
        bar.navigationBarColor(R.color.white)
        // Adds status-bar height as top margin to the top bar, so the title is not drawn under the
        // translucent status bar.
        bar.titleBarMarginTop(mBinding.topBar)
        bar.init()
    }

    override fun render(): PageConfig {
        return PageConfig(R.layout.activity_classify)
    }

    override fun initView() {

        val top = TopBarHelper.create(mBinding.topBar)
        top.defaultLeft {
            finish()
        }.setTitlePart(PartFactory.title(title))
            .assemble()
        top.visibleRight(false)

        if (isChannel) {
            channelList = channelBean?.child

            // With one child, the tabs are hidden and one fragment is shown. With two children,
            // two tabs are shown. A null or empty child list also falls to the else branch, which
            // leaves a pager with zero pages.
            if (channelList?.size == 1) {
                mBinding.slideTab.visibility = View.GONE
                mBinding.vp.visibility = View.GONE
                mBinding.flContainer.visibility = View.VISIBLE
                shopFragment = ClassifyFragment.newInstance()
                shopFragment?.setCategory(true)
                // If the single child has no id, the fragment gets an empty category id.
                shopFragment?.setCategoryId(channelList?.get(0)?.id ?: "")
                mCurTransaction = supportFragmentManager.beginTransaction()
                shopFragment?.run {
                    // Replace is skipped if the fragment is already attached, but the commit below
                    // still runs, possibly as an empty transaction.
                    if (!this.isAdded) {
                        mCurTransaction?.replace(R.id.fl_container, this, FragmentTag)
                    }
                    // Runs the transaction synchronously, so the fragment is attached before
                    // initView returns, and does not throw if state was already saved.
                    mCurTransaction?.commitNowAllowingStateLoss()
                }
            } else {
                channelList?.forEach {
                    val fragment = ClassifyFragment.newInstance()
                    fragment.setCategory(true)
                    fragment.setCategoryId(it.id)
                    mFragments.add(fragment)
                }
                mAdapter = MyPagerAdapter(supportFragmentManager)
                mBinding.vp.adapter = mAdapter
                // The tab strip builds its tabs from the adapter's count and titles, so the
                // adapter must be set on the pager first.
                mBinding.slideTab.setViewPager(mBinding.vp)
                mBinding.slideTab.setOnTabSelectListener(this)
            }
        } else {
            mBinding.slideTab.visibility = View.GONE
            mBinding.vp.visibility = View.GONE
            mBinding.flContainer.visibility = View.VISIBLE
            shopFragment = ClassifyFragment.newInstance()
            shopFragment?.setGoods(true)
            shopFragment?.setType(type)
            mCurTransaction = supportFragmentManager.beginTransaction()
            shopFragment?.run {
                if (!this.isAdded) {
                    mCurTransaction?.replace(R.id.fl_container, this, FragmentTag)
                }
                mCurTransaction?.commitNowAllowingStateLoss()
            }
        }

    }

    override fun onTabSelect(position: Int) {
    }

    override fun onTabReselect(position: Int) {
    }


    private inner class MyPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            // Returns an empty title when channelList is null; with a non-null list, position must
            // be within its size.
            return channelList?.get(position)?.categoryName ?: ""
        }


        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        // Fragments are kept alive instead of being destroyed
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any){

        }

        /**
         * Overload with the older View-typed container, also left empty so that no page is
         * removed.
         */
        override fun destroyItem(container: View, position: Int, obj: Any) {

        }

        /**
         * POSITION_NONE makes the ViewPager treat every page as changed whenever
         * notifyDataSetChanged is called, so pages are rebuilt.
         */
        override fun getItemPosition(obj: Any): Int {
            return POSITION_NONE
        }

    }
}
