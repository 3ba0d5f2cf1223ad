/*
 * Asks the user to confirm logging this account in on a car unit whose QR code value arrives as
 * the "id" extra. Nothing is sent until the user taps confirm, which passes the id to the view
 * model. The result's qrCode field is then sorted into success, expired code or failure.
 */
package com.galbenor.module_me.mvvm.view

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.galbenor.module_me.BR
import com.galbenor.module_me.R
import com.galbenor.module_me.databinding.ActivityScanSuccessBinding
import com.galbenor.module_me.mvvm.viewmodel.ScanningQRViewModel
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.widget.toast.ToastManager

/**
 * 扫码后确认在车机上登录本账号（id 为车机二维码）
 */
@Route(path = "/me/car/login")
class ScanSuccessActivity : BaseMvvmActivity<ActivityScanSuccessBinding, ScanningQRViewModel>() {

    @JvmField
    @Autowired
    var id: String = ""

    override fun pageConfig(): PageConfig {
        return PageConfig(R.layout.activity_scan_success, BR.vm)
            .addBindingParams(BR.click, ClickProxy())
    }

    override fun onBindViewModel(): Class<ScanningQRViewModel> {
        return ScanningQRViewModel::class.java
    }

    override fun initView() {
    }

    override fun initData() {
        mViewModel.carLoginInfoLiveData.observe(this) {
            // Only "0000" and "0003" close the page. Any other value, null included, shows the
            // failure toast and leaves the page open, so confirm can be tapped again.
            when (it.qrCode) {
                "0000" -> {
                    ToastManager.showSuccess("登录成功")
                    finish()
                }
                "0003" -> {
                    ToastManager.showDefault("二维码失效")
                    finish()
                }
                else -> ToastManager.showDefault("登录失败")
            }
        }
    }

    inner class ClickProxy {
        fun back() {
            finish()
        }

        fun confirm() {
            mViewModel.requestCarLogin(id)
        }
    }
}
