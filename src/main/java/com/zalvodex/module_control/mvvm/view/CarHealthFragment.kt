/*
 * Shows the car health tab as a lazily loaded MVVM fragment, bound to CarHealthViewModel through
 * the fragment_car_health layout.
 */
package com.zalvodex.module_control.mvvm.view

import com.zalvodex.lib_common.mvvm.BaseMvvmFragment
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.module_control.BR
import com.zalvodex.module_control.R
import com.zalvodex.module_control.databinding.FragmentCarHealthBinding
import com.zalvodex.module_control.mvvm.viewmodel.CarHealthViewModel

class CarHealthFragment : BaseMvvmFragment<FragmentCarHealthBinding, CarHealthViewModel>() {

    companion object {
        fun newInstance(): CarHealthFragment = CarHealthFragment()
    }

    override fun pageConfig(): PageConfig {
        // Binds the layout to the view model under the carhealthviewmodel data-binding variable.
        return PageConfig(R.layout.fragment_car_health,BR.carhealthviewmodel)
    }

    override fun onBindViewModel(): Class<CarHealthViewModel> = CarHealthViewModel::class.java


    override fun onLazyLoad(isFirstLoad: Boolean) {
        super.onLazyLoad(isFirstLoad)

    }


    override fun initPage() {



        // A pull-to-refresh stops the spinner at once and reloads nothing.
        mBinding.refreshLayout.setOnRefreshListener { isRefreshed(false) }
    }

    /**
     * Passing true shows the refresh spinner and false hides it.
     */
    private fun isRefreshed(refreshing: Boolean) {
        mBinding.refreshLayout.isRefreshing = refreshing
    }

}
