/*
 * Handles account cancellation for the stored user. The user's phone number is copied into the
 * view model, shown masked in the title, and used first to request a verification code and then
 * for the cancellation itself. The send button's countdown listener checks the phone and requests
 * a code of type 6, starting the countdown only after a successful response that carries data. The
 * next button checks the typed code and calls unsubscribe. On success it posts an UnsubcribeEvent,
 * shows a toast, logs the user out, routes to login and closes this screen.
 */
package com.galbenor.module_me.mvvm.view

import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.module_me.BR
import com.galbenor.module_me.R
import com.galbenor.module_me.databinding.ActivityUnsubscribeBinding
import com.galbenor.module_me.mvvm.viewmodel.MeUnsubscribeViewModel
import com.zalvodex.lib_api.manager.UserManager
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_common.eventbus.EventBusUtils
import com.zalvodex.lib_common.eventbus.event.UnsubcribeEvent
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.utils.RegexUtils
import com.zalvodex.lib_common.widget.CountDownButton
import com.zalvodex.lib_common.widget.toast.ToastManager

/**
 * desc:注销账号页
 */
class UnsubscribeActivity : BaseMvvmActivity<ActivityUnsubscribeBinding,MeUnsubscribeViewModel>() {
    /**
     * Overwritten with the text field's contents on every next-button click, before the code is
     * checked.
     */
    var mVerifyCode: String? = ""
    companion object {
        fun startUnsubscribeActivity(context: Context) {
            val intent = Intent(context, UnsubscribeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        // Null when there is no stored user, customer or phone; the send listener runs
        // RegexUtils.checkMobile on it before any request.
        mViewModel.mPhoneNum=UserManager.getUser(this)?.customer?.phone
    }

    override fun initView() {
        var content = getString(R.string.unsub_content)
        // unsub_content is a format string filled with the masked phone from phoneNoHide; with no
        // phone, null is passed as the argument.
        mBinding.tvUnsubTitle.text=String.format(content, UserManager.getUser(this)?.customer?.phone?.let { RegexUtils.phoneNoHide(it) })
        mViewModel.isCodeStandard.observe(this,
            Observer {
                mBinding.btnNext.setBackgroundResource(R.drawable.shape_button_enable)
                mBinding.btnNext.isEnabled = it
            })
        mBinding.btnSend.setOnCountDownListener(
            object:CountDownButton.OnCountDownListener{
                // False rejects the press after a toast. True only reports that the request was
                // sent; the countdown starts from the response observer, after SUCCESS with
                // non-null data.
                override fun onCountDown(): Boolean {
                    if(!RegexUtils.checkMobile(mViewModel.mPhoneNum)){
                        Toast.makeText(
                            this@UnsubscribeActivity,
                            getString(R.string.phone_invalid),
                            Toast.LENGTH_SHORT
                        ).show()
                        return false
                    }else{
                        mViewModel.request.getVerifyCode(phone = mViewModel.mPhoneNum,
                            type = 6)?.observe(
                            this@UnsubscribeActivity,
                            Observer {
                                when(it.requestStatus){
                                    RequestStatus.SUCCESS->{
                                        if(it?.responseBean?.data!=null){
                                            mBinding.btnSend.startCountTime()
                                        }
                                    }
                                    else->{
                                    }
                                }
                            })
                        return  true
                    }
                }
            }
        )
        mBinding.btnNext.setOnClickListener{
            // The code is read fresh on each click, so edits made between clicks are picked up.
            mVerifyCode=mBinding.editTextCode.text.toString()
            // The request is sent only when checkInfoVerifyCode accepts the code; a null result
            // from unsubscribe attaches no observer.
            if(mViewModel.checkInfoVerifyCode(mVerifyCode)){
                mViewModel.request.unsubscribe(
                    phone = mViewModel.mPhoneNum,
                    pin = mVerifyCode
                )?.observe(
                    this@UnsubscribeActivity,
                    Observer {
                        when(it.requestStatus){
                            RequestStatus.SUCCESS->{
                                // On success the event is posted and the user logged out before
                                // routing to login and finishing; other statuses do nothing.
                                postUnsubEvent()
                                ToastManager.showSuccess("注销账号成功！")
                                UserManager.logout(mContext)
                                toLogin()
                                finish()
                            }
                            else->{

                            }
                        }
                    })
            }
        }
    }

    override fun pageConfig(): PageConfig {
        return  PageConfig(R.layout.activity_unsubscribe, BR.vm)
            .addBindingParams(BR.click, ClickProxy())
    }

    override fun onBindViewModel(): Class<MeUnsubscribeViewModel> {

        return MeUnsubscribeViewModel::class.java
    }

    private fun toLogin() {
        // The login screen must be registered under exactly this ARouter path.
        ARouter.getInstance().build("/login/login").navigation()
    }
    private fun postUnsubEvent() {
        // The argument 0 is passed unchanged to the event's subscribers.
        EventBusUtils.sendEvent(UnsubcribeEvent(0))
    }
    /**
     * Bound as the click variable in pageConfig; only back goes through it, while the send and
     * next buttons get their listeners in initView.
     */
    inner class ClickProxy{
        //返回键
        fun back(){
            finish()
        }
    }
}
