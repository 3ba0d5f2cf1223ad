/*
 * Collects name, ID number, phone, plate and an SMS code for the VIN passed in the "vin" extra,
 * and hands them to the view model. The send-code button validates the phone first, then asks for
 * the code and starts its countdown. Submitting sends every field trimmed. Two LiveData values
 * from the view model decide when the screen closes: one when no service password is set, and one
 * when authentication succeeds.
 */
package com.galbenor.vehicle.bind.auth

import android.content.Context
import android.content.Intent
import cn.zalvodex.base.mvvm.BaseMvvmActivity
import cn.zalvodex.res.toast.ToastManager
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.vehicle.R
import com.galbenor.vehicle.databinding.VehicleActivityIdentityAuthBinding
import com.zalvodex.lib_common.utils.RegexUtils

/**
 * 车主身份认证：车辆已被他人绑定时，购车人（或二手车车主）提交身份信息和短信验证码申请绑车审核。
 */
class VehicleIdentityAuthActivity :
    BaseMvvmActivity<VehicleActivityIdentityAuthBinding, VehicleIdentityAuthViewModel>() {

    override fun initView() {
        // A missing extra becomes an empty VIN rather than null.
        viewModel.setVin(intent.getStringExtra("vin") ?: "")
        // Returns true after a send and false for a phone that fails RegexUtils.checkMobile. In
        // the false case no SMS request is made and no countdown starts.
        binding.btnSendPin.setOnCountDownListener {
            val phone = binding.editPhone.text.toString().trim()
            if (RegexUtils.checkMobile(phone)) {
                viewModel.sendSmsPin(phone)
                binding.btnSendPin.startCountTime()
                true
            } else {
                ToastManager.showDefault("手机号格式不正确")
                false
            }
        }
        // No field is checked here, so empty fields reach loadingNext as empty strings.
        binding.btnNext.setOnClickListener {
            viewModel.loadingNext(
                binding.editIdNumber.text.toString().trim(),
                binding.editPhone.text.toString().trim(),
                binding.editName.text.toString().trim(),
                // 1: 购车认证, 2: 二手车认证 (the bind history shows auditType 1 as 购车认证绑定)
                if (binding.radioGroupAuthType.checkedRadioButtonId == R.id.radio_car_used) "2" else "1",
                binding.editPinCode.text.toString().trim(),
                binding.editPlateNumber.text.toString().trim()
            )
        }
    }

    override fun initData(intent: Intent) {
    }

    override fun initViewModelObserve() {
        // Submitted, but the account has no service password yet: set it before the car can be
        // managed.
        viewModel.isHasSafePasswordLiveData().observe(this) {
            // Only false acts on this value; true leaves the screen open.
            if (!it) {
                ToastManager.showDefault("请设置服务密码")
                ARouter.getInstance().build("/me/set/SafePassword").navigation()
                finish()
            }
        }
        viewModel.isAuthResultDataLiveData().observe(this) {
            // A false result keeps the screen open so the user can submit again.
            if (it) {
                finish()
            }
        }
    }

    companion object {
        /**
         * The VIN goes into the "vin" extra that initView reads.
         */
        fun startVehicleIdentityAuthActivity(context: Context, vin: String) {
            context.startActivity(Intent(context, VehicleIdentityAuthActivity::class.java).putExtra("vin", vin))
        }
    }
}
