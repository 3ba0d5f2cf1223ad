/*
 * A VIN is typed in, or filled in from the scan screen's result, and is sent trimmed to the view
 * model's check. Two LiveData outcomes drive the screen. The boolean bind result toasts and closes
 * the screen on success. A server message opens a dialog whose second button starts identity
 * authentication for the VIN.
 */
package com.galbenor.vehicle.bind

import android.app.Activity
import android.content.Intent
import cn.zalvodex.base.mvvm.BaseMvvmActivity
import cn.zalvodex.res.toast.ToastManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.galbenor.vehicle.bind.auth.VehicleIdentityAuthActivity
import com.galbenor.vehicle.databinding.VehicleActivityBindVehicleBinding
import com.zalvodex.lib_common.widget.dialog.factory.DialogFactory
import com.zalvodex.lib_common.widget.dialog.factory.config.ControllerConfig

/**
 * 绑定车辆：输入或扫码得到 VIN，先校验 VIN 是否存在，再绑定到当前用户的手机号。
 */
@Route(path = "/vehicle/BindVehicleActivity")
class BindVehicleActivity :
    BaseMvvmActivity<VehicleActivityBindVehicleBinding, BindVehicleViewModel>() {

    override fun initView() {
        binding.imgBtnScanQrcode.setOnClickListener {
            ScanQRCodeActivity.startForResultScanQRCodeActivity(this, REQUEST_SCAN_QR_CODE)
        }
        binding.btnBindNext.setOnClickListener {
            // Trimmed but not otherwise checked here, so an empty field is still sent.
            viewModel.checkInfoVehicleVIN(binding.editVin.text.toString().trim())
        }
    }

    override fun initData(intent: Intent) {
    }

    override fun initViewModelObserve() {
        viewModel.isBindResultLiveData.observe(this) {
            // Comparing with true treats both false and null as a failure.
            if (it == true) {
                ToastManager.showSuccess("绑定成功")
                finish()
            } else {
                ToastManager.showDefault("绑定失败")
            }
        }
        // The server refuses the bind with a message (for example the car belongs to another
        // owner); the owner can then prove it through the identity audit.
        viewModel.isDialog.observe(this) { message ->
            val vin = binding.editVin.text.toString().trim()
            // The VIN is captured when the message arrives, not when the button is tapped, so
            // edits made while the dialog is open are not passed on.
            DialogFactory.create(this)
                .contentType(517)
                .setContent(message)
                .readyAndNext()
                .controllerType(259)
                .addConfig(ControllerConfig("取消"))
                .addConfig(ControllerConfig("车主认证") {
                    VehicleIdentityAuthActivity.startVehicleIdentityAuthActivity(this, vin)
                })
                .readyAndNext()
                .build(true, true)
                .show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for this request code fills the field. Null data or a missing
        // "code" extra leaves it unchanged, and scanned text is trimmed like typed input.
        if (requestCode == REQUEST_SCAN_QR_CODE && resultCode == Activity.RESULT_OK) {
            data?.getStringExtra("code")?.let { binding.editVin.setText(it.trim()) }
        }
    }

    companion object {
        private const val REQUEST_SCAN_QR_CODE = 0x101
    }
}
