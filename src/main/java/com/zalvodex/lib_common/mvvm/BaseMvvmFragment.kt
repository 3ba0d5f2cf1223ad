/*
 * Builds a data-binding fragment in a fixed order. onCreateView gets a PageConfig from the
 * subclass, inflates the layout it names, creates a fragment-scoped ViewModel, sets it and the
 * extra binding params as layout variables, keeps the page helper, and calls wrapHolder.
 * onViewCreated then runs initPage before initData, so both hooks can rely on mBinding and
 * mViewModel being set. Three lazy providers give fragment, activity or app-wide ViewModel scopes,
 * and the binding is unbound in onDestroy.
 */
package com.zalvodex.lib_common.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.example.lib_loadinghelper.Holder
import com.example.lib_loadinghelper.LoadingHelper
import com.zalvodex.lib_common.box.ktx.getContext
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel

abstract class BaseMvvmFragment<VB : ViewDataBinding, VM : BaseViewModel> : BaseFragment() {
    protected lateinit var mPageConfig: PageConfig

    protected lateinit var mViewModel: VM

    protected lateinit var mBinding: VB

    protected lateinit var mPageHelper: LoadingHelper

    /**
     * 封装页面状态 ContentView，處理 loading  error empty 等狀態
     */
    protected var holder: Holder? = null

    open fun wrapHolder() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // pageConfig() is read first because the layout id, the ViewModel variable id, the binding
        // params and the page helper all come from it.
        mPageConfig = pageConfig()
        // attachToParent is false because the fragment manager attaches the returned view itself.
        mBinding = DataBindingUtil.inflate(inflater, mPageConfig.layout, container, false)
        mView = mBinding.root
        // Without a lifecycle owner, LiveData used in layout expressions would not be observed and
        // the views would not update.
        mBinding.lifecycleOwner = this

        // 1. 获取 ViewModel
        mViewModel = getFragmentScopeViewModel(onBindViewModel())

        // 2. 绑定 ViewModel
        mPageConfig.vmVariableId?.let {
            // Runs only when vmVariableId is non-null, so a config without it leaves the ViewModel
            // out of the layout.
            mBinding.setVariable(it, mViewModel)
        }

        // 3. 绑定页面参数
        var sparseArray = mPageConfig.bindingParams
        // Each key is a binding variable id. For example, two entries give keyAt(0) and keyAt(1),
        // and each is set with its value, while an empty array sets nothing.
        for (i in 0 until sparseArray.size()) {
            val key = sparseArray.keyAt(i)
            val value = sparseArray.valueAt(i)
            mBinding.setVariable(key, value)
        }

        // 4. 初始化页面监听逻辑
        mPageHelper = mPageConfig.pageHelper
        // 5.  封装状态页面
        wrapHolder()


        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 6. 处理自身逻辑
        initPage()
        // 7. 加载数据
        initData()
    }

    /**
     * 初始化页面逻辑（需要在 binding 后执行）
     */
    open fun initPage() {}

    /**
     * 初始化 网络请求数据
     */
    open fun initData() {}

    /**
     * 绑定对应的ViewModel
     */
    protected abstract fun onBindViewModel(): Class<VM>

    /**
     * 页面配置信息
     */
    protected abstract fun pageConfig(): PageConfig

    /**
     * Created on first use and owned by this fragment, so its ViewModels last as long as the
     * fragment's ViewModel store.
     */
    val mFragmentProvider by lazy { ViewModelProvider(this) }

    /**
     * requireActivity() throws if the fragment is not attached when this is first read.
     */
    val mActivityProvider by lazy { ViewModelProvider(requireActivity()) }

    /**
     * ViewModels from here live in the owner returned by GlobalScopeViewModel.getInstance(), so
     * every page using it gets the same instance per class.
     */
    val mApplicationProvider by lazy { ViewModelProvider(GlobalScopeViewModel.getInstance()) }

    /**
     * 获取当前Activity 对应的 ViewModel
     */
    protected open fun <T : BaseViewModel> getActivityScopeViewModel(modelClass: Class<T>): T {
        return mActivityProvider.getContext(modelClass, requireActivity())
    }

    /**
     * 获取当前Fragment 对应的 ViewModel
     */
    protected open fun <T : BaseViewModel> getFragmentScopeViewModel(modelClass: Class<T>): T {
        return mFragmentProvider.getContext(modelClass, requireActivity())
    }

    /**
     * 获取当前APP对应的 ViewModel
     */
    protected open fun <T : BaseViewModel> getApplicationScopeViewModel(modelClass: Class<T>): T {
        return mApplicationProvider[modelClass]
    }


    override fun onDestroy() {
        super.onDestroy()
        // mBinding is lateinit, so this assumes onCreateView ran. Otherwise the read throws.
        mBinding.unbind()
    }
}
