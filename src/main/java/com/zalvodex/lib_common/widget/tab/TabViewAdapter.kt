/*
 * Switches tab pages in a single transaction. The old page is hidden, and the target page is shown
 * if a fragment with its tag exists. Otherwise the target is built from its TabBottomInfo class
 * and added, so returning to a page reuses its fragment.
 */
package com.zalvodex.lib_common.widget.tab

import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.zalvodex.lib_common.widget.tab.bottom.TabBottomInfo

/**
 * BottomMenu 各项的切换页面 Adapter
 */
class TabViewAdapter(
    private val fragmentManager: FragmentManager,
    private val infoList: List<TabBottomInfo<Int>>
) {
    private var mCurFragment: Fragment? = null

    fun instantiateItem(container: View, position: Int) {
        val containerId = container.id
        val mCurTransaction = fragmentManager.beginTransaction()
        mCurFragment?.let { mCurTransaction.hide(it) }
        // The tag is the container id and position, such as "2131:1", and it finds the page again
        // later.
        val name: String = containerId.toString() + ":" + position
        var fragment = fragmentManager.findFragmentByTag(name)
        fragment?.let {
            mCurTransaction.show(it)
        } ?: run {
            fragment = getItem(position)
            fragment?.let {
                if (!it.isAdded) {
                    mCurTransaction.add(containerId, it, name)
                }
            }
        }
        mCurFragment = fragment
        // The commit runs synchronously, so the next switch's findFragmentByTag sees the fragment.
        mCurTransaction.commitNowAllowingStateLoss()
    }

    fun getCurrentFragment(): Fragment? {
        return mCurFragment
    }

    /**
     * Any failure, including a bad position or a fragment class without a no-argument constructor,
     * is printed and returns null.
     */
    fun getItem(position: Int): Fragment? {
        return try {
            val infoBottom = infoList[position]
            val clazz: Class<*> = infoBottom.fragment
            clazz.newInstance() as Fragment
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getCount(): Int {
        return infoList.size
    }
}
