/*
 * Builds a Mavericks view fragment whose layout, binding variables and loading helper all come
 * from the PageConfig returned by render(). The first onCreateView inflates through data binding,
 * copies bindingParams into the binding, stores pageHelper and calls loadingPage. Later calls
 * return the cached mView after detaching it from its old parent. onViewCreated then calls
 * initPage and then useState on every view creation. View models come from lazy providers scoped
 * to the fragment, the host activity or GlobalScopeViewModel.
 */
package com.zalvodex.lib_common.mvi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.airbnb.mvrx.MavericksView
import com.example.lib_loadinghelper.Holder
import com.example.lib_loadinghelper.LoadingHelper
import com.zalvodex.lib_common.mvvm.BaseFragment
import com.zalvodex.lib_common.mvvm.GlobalScopeViewModel
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel

/**
 * <p>
 *  带状态机的 基础Fragment  MVI
 */
abstract class StateBaseFragment<VB: ViewDataBinding>: BaseFragment() , MavericksView {

    val mFragmentProvider: ViewModelProvider  by lazy {
        ViewModelProvider(this)
    }

    val mActivityProvider: ViewModelProvider  by lazy {
        // requireActivity() throws if the fragment is not attached when this provider is first
        // read.
        ViewModelProvider(requireActivity())
    }

    val mApplicationProvider: ViewModelProvider by lazy {
        // The GlobalScopeViewModel instance is the store owner, so view models fetched here
        // outlive single screens.
        ViewModelProvider(GlobalScopeViewModel.getInstance())
    }


    protected lateinit var mPageHelper : LoadingHelper

    protected var holder : Holder? = null

    protected lateinit var mBinding : VB


    protected lateinit var mPageConfig : PageConfig

    /**
     * Empty body satisfies MavericksView; subclasses override it to redraw from state.
     */
    override fun invalidate() {

    }

    open fun wrapHolder(view : View, runnable : (Any?) -> Unit){
        // Needs mPageHelper, which is set only in the first onCreateView pass; the runnable
        // becomes the retry action.
        holder = mPageHelper.wrap(view).withRetry(runnable)
    }

    open fun loadingPage(){

    }

    open fun initPage(){

    }


    /**
     *  供子类复写
     */
    open fun useState(){

    }


    protected abstract fun render() : PageConfig

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        if (mView == null){
            // render() runs only while mView is null, so the page config is read once per cached
            // view.
            mPageConfig = render()
            mBinding =   DataBindingUtil.inflate(inflater,mPageConfig.layout,container,false)
            mView = mBinding.root
            // Gives LiveData used in the layout a lifecycle, so bound values update without manual
            // observers.
            mBinding.lifecycleOwner = this
            val bindingParams = mPageConfig.bindingParams
            // Walks the params by index with keyAt/valueAt, passing each key to setVariable as the
            // binding variable id.
            for (i in 0 until bindingParams.size()){
                val key = bindingParams.keyAt(i)
                val value = bindingParams.valueAt(i)
                mBinding.setVariable(key,value)
            }
            // Stored before loadingPage so that loadingPage and wrapHolder can use the helper.
            mPageHelper = mPageConfig.pageHelper
            loadingPage()
        }else{
            // Detach the cached root from its old parent before it is reused
            val parent = mView?.parent
            if (parent is ViewGroup){
                // A view can have only one parent, and adding the cached root again while it is
                // still attached throws IllegalStateException.
                parent.removeView(mView)
            }
        }

        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPage()
        useState()
    }


    protected open fun <T : BaseViewModel> getActivityScopeViewModel(modelClass: Class<T>): T {
        return mActivityProvider[modelClass]
    }

    protected open fun <T : BaseViewModel> getFragmentScopeViewModel(modelClass: Class<T>):T {
        return mFragmentProvider[modelClass]
    }

    protected open fun <T: BaseViewModel> getApplicationScopeViewModel(modelClass: Class<T>):T{
        return mApplicationProvider[modelClass]
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinds in onDestroy rather than onDestroyView because the root view is kept for reuse.
        mBinding.unbind()
    }

}
