/*
 * Shows one tab page at a time in this frame by handing each switch to a TabViewAdapter, which
 * uses this view's id as the fragment container. Call setAdapter before setCurrentItem, because
 * setCurrentItem reads the adapter with !! and throws if none is set.
 */
package com.zalvodex.lib_common.widget.tab

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

class FragmentTabView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    private var mAdapter: TabViewAdapter? = null
    private var currentPosition: Int = 0

    fun getAdapter(): TabViewAdapter? {
        return mAdapter
    }

    /**
     * Only the first non-null adapter is kept. The position -1 makes a first setCurrentItem(0)
     * count as a change.
     */
    fun setAdapter(adapter: TabViewAdapter?) {
        if (mAdapter == null && adapter != null) {
            mAdapter = adapter
            currentPosition = -1
        }
    }

    fun setCurrentItem(position: Int) {
        if (position >= 0 && position < mAdapter!!.getCount()) {
            if (currentPosition != position) {
                currentPosition = position
                mAdapter?.instantiateItem(this, position)
            }
        }
    }

    fun getCurrentItem(): Int {
        return currentPosition
    }

    fun getCurrentFragment(): Fragment? {
        require(mAdapter != null) { "please call setAdapter first." }
        return mAdapter?.getCurrentFragment()
    }
}
