/*
 * Keeps the attached context and host activity, and turns resume, visibility-hint and hidden-state
 * changes into lazy-load callbacks. All three paths lead into lazyLoad, which returns unless the
 * page is both hinted visible and not hidden. lazyLoad then sets hasLoaded, so onFirstLoad fires
 * once per instance and onLazyLoad fires on every qualifying event.
 */
package com.zalvodex.lib_common.mvvm

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Fragment 基类：持有根 View 与宿主，并在页面对用户可见时懒加载。
 * 可见 = 已 resume、未隐藏且 userVisibleHint 为 true（ViewPager 只让当前页为 true）。
 */
abstract class BaseFragment : Fragment() {

    /**
     * 根 View，onDestroyView 后仍保留
     */
    var mView: View? = null

    /**
     * Set in onAttach; reading it before attach throws UninitializedPropertyAccessException.
     */
    lateinit var mActivity: FragmentActivity

    var mContext: Context? = null

    private var hasLoaded = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = requireActivity()
    }

    override fun onResume() {
        super.onResume()
        lazyLoad()
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The isResumed check keeps a page from loading before it resumes; onResume performs the
        // load at that point.
        if (isVisibleToUser && isResumed) lazyLoad()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isResumed) lazyLoad()
    }

    @Suppress("DEPRECATION")
    private fun lazyLoad() {
        if (!userVisibleHint || isHidden) return
        val isFirstLoad = !hasLoaded
        // hasLoaded is never reset, so a recreated view does not receive onFirstLoad again.
        hasLoaded = true
        if (isFirstLoad) onFirstLoad()
        onLazyLoad(isFirstLoad)
    }

    /**
     * 第一次对用户可见
     */
    open fun onFirstLoad() {}

    /**
     * 每次对用户可见，isFirstLoad 仅第一次为 true
     */
    open fun onLazyLoad(isFirstLoad: Boolean) {}
}
