/*
 * Base activity that builds its data-binding layout from a PageConfig and wires a LoadingHelper
 * for state pages. initContentView calls render() once, inflates pageConfig.layout, passes every
 * bindingParams entry to the binding, takes the page helper, then runs loadingPage() and
 * useState() in that order, so those hooks and wrapHolder can rely on mBinding and mPageHelper
 * being set. ViewModels come from providers scoped either to this activity or to the
 * GlobalScopeViewModel instance.
 */
package com.zalvodex.lib_common.mvi

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.airbnb.mvrx.MavericksView
import com.example.lib_loadinghelper.Holder
import com.example.lib_loadinghelper.LoadingHelper
import com.zalvodex.lib_common.box.ktx.getContext
import com.zalvodex.lib_common.mvvm.BaseActivity
import com.zalvodex.lib_common.mvvm.GlobalScopeViewModel
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel

abstract class StateBaseActivity<VB : ViewDataBinding> : BaseActivity(), MavericksView {

    // 状态页管理类
    protected lateinit var mPageHelper: LoadingHelper

    //页面配置类
    protected lateinit var pageConfig: PageConfig

    // 页面数据配置
    protected abstract fun render(): PageConfig

    lateinit var mBinding: VB
        protected set
    protected var holder: Holder? = null

    //ActivityScope作用域的ViewModelProvider
    protected val mActivityProvider by lazy { ViewModelProvider(this) }

    //ApplicationScope作用域的ViewModelProvider
    protected val mApplicationProvider by lazy {
        ViewModelProvider(
            GlobalScopeViewModel.getInstance()
        )
    }


    override fun invalidate() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinding needs mBinding assigned; if initContentView never ran, reading the lateinit
        // property throws.
        mBinding.unbind()
    }

    /**
     * @Description    页面状态处理
     */
    open fun loadingPage() {

    }

    /**
     * @Description    状态页面重试
     */
    protected fun wrapHolder(view: View, runnable: (Any) -> Unit) {
        // Needs mPageHelper from initContentView; the Holder returned here replaces any earlier
        // one.
        holder = mPageHelper.wrap(view).withRetry(runnable)
    }

    /**
     * @Description    Framework 状态页面
     */
    open fun useState() {

    }

    override fun initContentView() {
        pageConfig = render()
        mBinding = DataBindingUtil.setContentView(this, pageConfig.layout)
        mBinding.lifecycleOwner = this
        val bindingParams = pageConfig.bindingParams
        var i = 0
        val length = bindingParams.size()
        // Each key is passed to setVariable as a binding variable id together with its value,
        // after lifecycleOwner is set.
        while (i < length) {
            mBinding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i))
            i++
        }
        mPageHelper = pageConfig.pageHelper
        loadingPage()
        useState()
    }


    /**
     * activity级别共享viewModel
     */
    protected fun <T : BaseViewModel> getActivityScopeViewModel(modelClass: Class<T>): T {
        return mActivityProvider.getContext(modelClass, this)
    }

    /**
     * application级别共享viewModel
     */
    protected fun <T : BaseViewModel> getApplicationScopeViewModel(modelClass: Class<T>): T {
        return mApplicationProvider.get(modelClass)
    }
}
