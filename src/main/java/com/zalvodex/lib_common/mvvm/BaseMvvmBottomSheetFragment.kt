/*
 * Base bottom sheet dialog fragment with the same PageConfig-driven data binding setup as the
 * activity base. onCreate applies a custom bottom sheet style. onCreateView inflates the layout
 * without attaching it, creates the fragment-scoped ViewModel, binds it and every extra binding
 * parameter, calls wrapHolder and returns the binding root. onViewCreated then runs initPage
 * followed by initData, so both can use mBinding and mViewModel. Three lazily built providers give
 * ViewModels scoped to this fragment, its host activity or an application-wide store.
 */
package com.zalvodex.lib_common.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.MainThread
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.example.lib_loadinghelper.Holder
import com.example.lib_loadinghelper.LoadingHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvodex.lib_common.R
import com.zalvodex.lib_common.box.ktx.getContext
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel

abstract class BaseMvvmBottomSheetFragment<VB : ViewDataBinding, VM : BaseViewModel> :
    BottomSheetDialogFragment() {

    protected lateinit var mBinding: VB

    protected lateinit var mViewModel: VM

    protected lateinit var mPageConfig: PageConfig

    protected lateinit var mPageHelper: LoadingHelper

    val mFragmentProvider by lazy {
        ViewModelProvider(this)
    }

    val mActivityProvider by lazy {
        ViewModelProvider(requireActivity())
    }

    val mApplicationProvider by lazy {
        ViewModelProvider(GlobalScopeViewModel.getInstance())
    }

    protected var holder: Holder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which happens after onCreate, so the
        // custom theme reaches the sheet.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mPageConfig = pageConfig()
        // attachToParent is false because the fragment returns the root and the framework attaches
        // it.
        mBinding = DataBindingUtil.inflate<VB>(inflater, mPageConfig.layout, container, false)
        mBinding.lifecycleOwner = this
        mViewModel = getFragmentScopeViewModel(onBindViewModel())
        mPageConfig.vmVariableId?.also {
            mBinding.setVariable(it, mViewModel)
        }
        val bp = mPageConfig.bindingParams
        // Each key of bindingParams is a binding variable id, set with its stored value.
        for (i in 0 until bp.size()) {
            val key = bp.keyAt(i)
            val obj = bp[key]
            mBinding.setVariable(key, obj)
        }
        mPageHelper = mPageConfig.pageHelper
        wrapHolder()
        return mBinding.root
    }

    open fun wrapHolder() {

    }

    protected abstract fun pageConfig(): PageConfig

    protected abstract fun onBindViewModel(): Class<VM>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPage()
        initData()
    }

    open fun initPage() {

    }

    open fun initData() {

    }

    @MainThread
    protected fun <T : BaseViewModel> getActivityScopeViewModel(modelClass: Class<T>): T {
        return mActivityProvider.getContext(modelClass, requireActivity())
    }

    @MainThread
    protected fun <T : BaseViewModel> getFragmentScopeViewModel(modelClass: Class<T>): T {
        // The provider is scoped to this fragment, but requireActivity is passed as the second
        // argument, so getContext receives the host activity.
        return mFragmentProvider.getContext(modelClass, requireActivity())
    }

    @MainThread
    protected fun <T : BaseViewModel> getApplicationScopeViewModel(modelClass: Class<T>): T {
        return mApplicationProvider[modelClass]
    }

    override fun onDestroy() {
        super.onDestroy()
        // This relies on onCreateView having set mBinding; the unbind runs at fragment destroy
        // rather than in onDestroyView.
        mBinding.unbind()
    }
}
