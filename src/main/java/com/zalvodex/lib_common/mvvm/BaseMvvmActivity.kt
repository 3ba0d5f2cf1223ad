/*
 * Activity base that builds its screen from a PageConfig supplied by the subclass. BaseActivity
 * calls initContentView between initViewModel and initView. initContentView inflates the layout
 * through data binding and creates the activity-scoped ViewModel for the class returned by
 * onBindViewModel. It binds that ViewModel and every extra binding parameter into the layout, then
 * calls wrapHolder. So mBinding, mViewModel, pageConfig and pageHelper are ready by initView, but
 * not yet during initViewModel.
 */
package com.zalvodex.lib_common.mvvm

import android.content.Intent
import android.os.Bundle

import androidx.annotation.CallSuper
import androidx.annotation.MainThread
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.example.lib_loadinghelper.Holder
import com.example.lib_loadinghelper.LoadingHelper
import com.zalvodex.lib_common.box.ktx.getContext
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel

abstract class BaseMvvmActivity<VB : ViewDataBinding, VM : BaseViewModel> : BaseActivity() {

    lateinit var mBinding: VB
        protected set

    lateinit var mViewModel: VM
        protected set

    protected lateinit var pageConfig: PageConfig

    protected lateinit var pageHelper: LoadingHelper

    protected var holder: Holder? = null

    protected val mActivityProvider by lazy {
        ViewModelProvider(this)
    }

    /**
     * The store comes from GlobalScopeViewModel.getInstance() rather than this activity, so
     * ViewModels from it are not held by this activity's own store.
     */
    protected val mApplicationProvider by lazy {
        ViewModelProvider(GlobalScopeViewModel.getInstance())
    }

    @CallSuper
    open fun wrapHolder() {
    }

    override fun initContentView() {
        pageConfig = pageConfig()
        mBinding = DataBindingUtil.setContentView<VB>(this, pageConfig.layout)
        mBinding.lifecycleOwner = this
        mViewModel = getActivityScopeViewModel(onBindViewModel())
        // The ViewModel is bound only when the config names a variable id for it.
        pageConfig.vmVariableId?.also {
            mBinding.setVariable(it, mViewModel)
        }
        val bp = pageConfig.bindingParams
        // bindingParams is walked by index with keyAt, and each stored key is set as a binding
        // variable id with its value.
        for (i in 0 until bp.size()) {
            val key = bp.keyAt(i)
            val obj = bp[key]
            mBinding.setVariable(key, obj)
        }
        pageHelper = pageConfig.pageHelper
        wrapHolder()
    }

    abstract fun onBindViewModel(): Class<VM>

    @MainThread
    protected fun <T : BaseViewModel> getActivityScopeViewModel(modelClass: Class<T>): T {
        return mActivityProvider.getContext(modelClass, this)
    }

    @MainThread
    fun <T : BaseViewModel> getApplicationScopeViewModel(modelClass: Class<T>): T {
        return mApplicationProvider[modelClass]
    }

    protected abstract fun pageConfig(): PageConfig

    override fun onDestroy() {
        super.onDestroy()
        // This relies on initContentView having set mBinding.
        mBinding.unbind()
    }

    fun startActivity(clz: Class<*>?, bundle: Bundle?) {
        val intent = Intent(this, clz)
        // Extras are added only when bundle is non-null.
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        this.startActivity(intent)
    }
}
