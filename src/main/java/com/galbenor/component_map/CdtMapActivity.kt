/*
 * Shows a web page whose URL comes from CdtMapViewModel. initData observes cdtLiveData and loads
 * each URL it emits into the binding's webView, then asks the view model to request one. The page
 * is registered under the router path /map/cdt and returns false from enableBar.
 */
package com.galbenor.component_map

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.galbenor.component_map.databinding.MapActivityCdtMapBinding
import com.galbenor.component_map.state.CdtMapViewModel
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig

@Route(path = "/map/cdt")
class CdtMapActivity: BaseMvvmActivity<MapActivityCdtMapBinding, CdtMapViewModel>() {

    override fun initData() {
        mViewModel.cdtLiveData.observe(this) { url ->
            mBinding.webView.loadUrl(url)
        }
        // The observer is registered before the request is made, so the URL that results from it
        // reaches the webView.
        mViewModel.requestCdt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun enableBar(): Boolean = false

    override fun initView() {

    }

    /**
     * This binds map_activity_cdt_map and exposes the view model to it through the vm binding
     * variable.
     */
    override fun pageConfig(): PageConfig = PageConfig(R.layout.map_activity_cdt_map, BR.vm)

    override fun onBindViewModel() = CdtMapViewModel::class.java
}
