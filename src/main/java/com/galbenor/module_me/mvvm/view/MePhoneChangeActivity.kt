package com.galbenor.module_me.mvvm.view

import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.galbenor.module_me.BR
import com.galbenor.module_me.R
import com.galbenor.module_me.databinding.ActivityMePhoneChangeBinding
import com.galbenor.module_me.mvvm.viewmodel.PhoneChangeViewModel
import com.zalvodex.lib_api.manager.UserManager
import com.zalvodex.lib_common.eventbus.EventBusUtils
import com.zalvodex.lib_common.eventbus.event.ChangePhoneEvent
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.utils.RegexUtils
import org.greenrobot.eventbus.Subscribe

class MePhoneChangeActivity :
    BaseMvvmActivity<ActivityMePhoneChangeBinding, PhoneChangeViewModel>() {

    override fun onBindViewModel(): Class<PhoneChangeViewModel> {
        return PhoneChangeViewModel::class.java
    }

    override fun pageConfig(): PageConfig {
        return PageConfig(R.layout.activity_me_phone_change, BR.vm)
            .addBindingParams(BR.click, ClickProxy())
    }

    inner class ClickProxy {
        fun next() {
            PhoneVerifyActivity.startPhoneVerifyActivity(this@MePhoneChangeActivity, 2)
        }

        fun back() {
            finish()
        }
    }

    companion object {
        fun startMePhoneChangeActivity(context: Context) {
            val intent = Intent(context, MePhoneChangeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        // Registering lets a posted ChangePhoneEvent close this screen.
        EventBusUtils.register(this)

        val format = getString(R.string.phone_change_intro)
        val tvIntro = mBinding.tvLoginFirstIntro
        // The phone is masked by phoneNoHide; with no user or phone it stays null and is passed to
        // String.format unchanged.
        val phone = UserManager.getUser(this)?.customer?.phone?.let { RegexUtils.phoneNoHide(it) }
        val finalStr = String.format(format, phone)
        tvIntro.text = finalStr

    }

    override fun initData() {

    }

    @Subscribe()
    fun onChangePhoneEvent(event: ChangePhoneEvent?) {
        // Any ChangePhoneEvent finishes this screen, whatever the event holds.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }
}
