/*
 * Shows one of two manuals in a web view. isManual is filled from the intent extra of the same
 * name by the ARouter injector, and it drives both the title and the query of the loaded page.
 * finish is overridden, so closing first steps back through the web history.
 */
package com.galbenor.module_serve.mvvm.view

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.galbenor.module_serve.BR
import com.galbenor.module_serve.R
import com.galbenor.module_serve.databinding.ActivityVehicleManualBinding
import com.galbenor.module_serve.mvvm.viewmodel.VehicleManualViewModel
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.widget.titlebar.TopBarHelper
import com.zalvodex.lib_common.widget.titlebar.part.PartFactory

/**
 * 用车手册 / 保养手册: the H5 manual page; isManual picks the operation manual (true) or the
 * maintenance one (false).
 */
@Route(path = "/serve/vehicle/manual")
class VehicleManualActivity : BaseMvvmActivity<ActivityVehicleManualBinding, VehicleManualViewModel>() {

    @Autowired
    @JvmField
    var isManual: Boolean = true

    /** The manual pages sit with the other H5 pages (Constants.H5). */
    private val MANUAL_URL = "https://api.example/Car/VehicleManual"

    override fun pageConfig(): PageConfig = PageConfig(R.layout.activity_vehicle_manual, BR.vm)

    override fun onBindViewModel(): Class<VehicleManualViewModel> = VehicleManualViewModel::class.java

    override fun initView() {
        val topBar = TopBarHelper.create(mBinding.tobBar)
        // defaultLeft calls this class's finish, so the back arrow also walks the web history
        // before closing the page.
        topBar.defaultLeft { finish() }
            .setTitlePart(PartFactory.title(getString(if (isManual) R.string.serve_vehicle_manual else R.string.serve_maintain_manual)))
            .assemble()
        // Only the left arrow and the title stay visible.
        topBar.visibleRight(false)
    }

    override fun initData() {
        // The flag is appended as text, so false gives the query ?isManual=false.
        mBinding.webView.loadUrl(MANUAL_URL + "?isManual=" + isManual)
    }

    /**
     * Each call goes back one web page while the history has one, and closes the activity only
     * when none is left.
     */
    override fun finish() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            super.finish()
        }
    }
}
