/*
 * The tools screen offers three rows. The first one asks the view model for the user's vehicle
 * list and opens the mileage calculator only when the observed result is true. Otherwise it shows
 * "未配置车型". The other two rows open the same manual route, and the isManual flag tells them apart.
 * ClickProxy only provides back for the layout.
 */
package com.galbenor.module_me.mvvm.view

import android.content.Context
import android.content.Intent
import android.widget.RelativeLayout

import cn.zalvodex.res.toast.ToastManager

import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.module_me.BR
import com.galbenor.module_me.R
import com.galbenor.module_me.databinding.ActivityMeToolsBoxBinding
import com.galbenor.module_me.mvvm.viewmodel.MeToolsBoxViewModel
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig

class MeToolsBoxActivity : BaseMvvmActivity<ActivityMeToolsBoxBinding, MeToolsBoxViewModel>() {

    override fun initData() {
    }

    override fun initView() {
        mBinding.rvBtnUserInfo.setOnClickListener {
            // The observer is attached before getVehicleList is called so that the answer to this
            // click's request is seen. A true value navigates, and false shows a toast.
            mViewModel.getObserverIsVehicleData().observe(this) {
                if (it) {
                    ARouter.getInstance().build("/vehicle/MileageCalculator").navigation()
                }else ToastManager.showDefault("未配置车型")
            }
            mViewModel.getVehicleList()
        }
        mBinding.rvBtnVehicleOper.setOnClickListener {
            // This row passes isManual=true, while rvBtnVehicleMaintian opens the same route with
            // false.
            ARouter.getInstance().build("/serve/vehicle/manual").withBoolean("isManual",true).navigation()
        }
        mBinding.rvBtnVehicleMaintian.setOnClickListener {
            ARouter.getInstance().build("/serve/vehicle/manual").withBoolean("isManual",false).navigation()
        }
    }

    override fun pageConfig(): PageConfig {
        return PageConfig(
            R.layout.activity_me_tools_box, BR.metoolsboxviewmodel
        ).addBindingParams(BR.click, ClickProxy())
    }

    override fun onBindViewModel(): Class<MeToolsBoxViewModel> {
        return MeToolsBoxViewModel::class.java
    }

    inner class ClickProxy {

        fun back() {
            finish()
        }

    }
    companion object {
        fun startMeToolsBoxActivity(context: Context) {
            var intent = Intent(context, MeToolsBoxActivity::class.java)
            context.startActivity(intent)
        }
    }

}
