/*
 * Stores the context from onAttach until onDetach, so mContext is null outside that span.
 * onCreateView inflates getLayoutId into rootView. onViewCreated then runs initView followed by
 * initData on the created view.
 */
package cn.zalvodex.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment

/**
 * 基础的Fragment框架: 布局来自 getLayoutId (为 0 时由子类在 onCreateView 中给出 rootView),
 * 视图创建后依次调用 initView(view)、initData()
 */
abstract class BaseFragment : Fragment() {

    protected var rootView: View? = null

    protected var mContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layoutId = getLayoutId()
        // With 0, rootView keeps whatever value it had; if it is still null the fragment has no
        // view and onViewCreated is never called.
        if (layoutId != 0) {
            // The view is not attached to the container here, since the fragment manager adds it
            // itself.
            rootView = inflater.inflate(layoutId, container, false)
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs first, so initData can fill in views that are already set up.
        initView(view)
        initData()
    }

    override fun onDetach() {
        super.onDetach()
        // Dropped on detach so the fragment does not hold the context; reads after this give null.
        mContext = null
    }

    /**
     * 取得内容视图的Id
     */
    @LayoutRes
    protected abstract fun getLayoutId(): Int

    /**
     * 初始化视图
     */
    @MainThread
    protected abstract fun initView(view: View)

    /**
     * 初始化数据
     */
    @MainThread
    protected abstract fun initData()
}
