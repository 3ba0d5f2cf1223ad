/*
 * Lets the user edit a vehicle's plate number and submit it through UpdatePlateNumberViewModel. A
 * caller starts it with startUpdatePlateNumberActivity, which passes the current plate and vehicle
 * id as extras, and the plate prefills the field. The confirm button validates the input and asks
 * the view model to update. When the view model's result LiveData emits true, the trimmed text is
 * returned under "updatePlate" with RESULT_OK and the screen closes. Pressing back asks for
 * confirmation, then finishes without setting a result.
 */
package com.galbenor.vehicle.user.update

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.InputFilter

import cn.zalvodex.base.mvvm.BaseMvvmActivity

import com.blankj.utilcode.util.StringUtils
import com.galbenor.vehicle.databinding.VehicleActivityUpdatePlateNumberBinding
import com.zalvodex.lib_common.widget.SimpleTextWatcher
import com.zalvodex.lib_common.widget.dialog.factory.DialogFactory
import com.zalvodex.lib_common.widget.dialog.factory.config.ControllerConfig
import com.zalvodex.lib_common.widget.toast.ToastManager

class UpdatePlateNumberActivity :
    BaseMvvmActivity<VehicleActivityUpdatePlateNumberBinding, UpdatePlateNumberViewModel>() {

    val content by lazy { intent.getStringExtra("plateNumber") }

    val vehicleId by lazy { intent.getStringExtra("vehicleId") }

    override fun initView() {
        // Caps input at 10 characters, matching the x/10 counter below.
        binding.etNewPlateNumberContent.filters =
            arrayOf(InputFilter.LengthFilter(10))
        binding.etNewPlateNumberContent.addTextChangedListener(object :
            SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                if (s != null) {
                    val length = s.length
                    // For example, 7 characters shows "7/10".
                    if (length <= 10) {
                        binding.tvLen.text = "$length/10"
                    }
                }
            }
        })
        // Set after the watcher is attached, so the counter also reflects the prefilled plate.
        binding.etNewPlateNumberContent.setText(content)

        binding.btConfirm.setOnClickListener {
            if (binding.etNewPlateNumberContent.text.isNullOrEmpty()) {
                ToastManager.showDefault("内容不能为空")
                return@setOnClickListener
            }
            // StringUtils.isSpace is true when the text is only whitespace, so an entry of just
            // spaces is rejected. Text with inner spaces passes and is trimmed before sending.
            if (StringUtils.isSpace(binding.etNewPlateNumberContent.text.toString())){
                ToastManager.showDefault("输入不能包含空格内容")
                return@setOnClickListener
            }

            // With no vehicleId extra, the click does nothing.
            vehicleId?.let {
                viewModel.updatePlateNumber(
                    it,
                    binding.etNewPlateNumberContent.text.toString().trim()
                )
            }
        }
    }

    override fun initData(intent: Intent) {
    }

    override fun initViewModelObserve() {
        viewModel.isModifyResultLiveData().observe(this) {
            if (it) {
                ToastManager.showSuccess("修改成功")
                val intent = Intent()
                // Reads the field again rather than the value sent, trimmed the same way as the
                // request.
                intent.putExtra("updatePlate", binding.etNewPlateNumberContent.text.toString().trim())
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // 517: content dialog type, 259: two-button controller type
        DialogFactory.create(this)
            .contentType(517)
            .setContent("车牌号未保存，确定返回吗？")
            .readyAndNext()
            .controllerType(259)
            .addConfig(ControllerConfig("取消"))
            .addConfig(ControllerConfig("确定") {
                finish()
            })
            .readyAndNext()
            .build(true, true)
            .show()
    }

    companion object {
        fun  startUpdatePlateNumberActivity(activity: Activity, plateNumber: String?, vehicleId: String, requestCode: Int) {
            val intent = Intent(activity, UpdatePlateNumberActivity::class.java)
            intent.putExtra("plateNumber", plateNumber)
            intent.putExtra("vehicleId", vehicleId)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
