/*
 * Shows the car status tab as a lazily loaded MVVM fragment, bound to CarStatusViewModel through
 * the fragment_car_status layout.
 */
package com.zalvodex.module_control.mvvm.view

import com.zalvodex.lib_common.mvvm.BaseMvvmFragment
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.module_control.BR
import com.zalvodex.module_control.R
import com.zalvodex.module_control.databinding.FragmentCarStatusBinding
import com.zalvodex.module_control.mvvm.viewmodel.CarStatusViewModel

class CarStatusFragment : BaseMvvmFragment<FragmentCarStatusBinding, CarStatusViewModel>() {

    companion object {
        fun newInstance(): CarStatusFragment = CarStatusFragment()
    }

    override fun pageConfig(): PageConfig {
        // Binds the layout to the view model under the carstatusviewmodel data-binding variable.
        return PageConfig(R.layout.fragment_car_status,BR.carstatusviewmodel)
    }

    override fun onBindViewModel(): Class<CarStatusViewModel> = CarStatusViewModel::class.java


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
    private  fun isRefreshed(refreshing: Boolean) {
        mBinding.refreshLayout.isRefreshing = refreshing
    }

}
