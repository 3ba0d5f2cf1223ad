/*
 * Shows the signed-in user's phone number masked and read-only, sends a verification code to the
 * unmasked number, and once the server accepts the entered code moves on according to the type
 * passed in the launching intent. The unmasked number in mPhone feeds both server requests, while
 * the view model's mPhoneNum holds only the masked text for display. Button clicks reach the
 * activity through ClickProxy, which pageConfig binds into the layout. The page registers with
 * EventBus in initView and unregisters in onDestroy, so a ChangePhoneEvent posted while it is
 * alive closes it.
 */
package com.galbenor.module_me.mvvm.view

import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.Observer
import com.galbenor.module_me.BR
import com.galbenor.module_me.R
import com.galbenor.module_me.databinding.ActivityPhoneVerifyBinding
import com.galbenor.module_me.mvvm.viewmodel.PhoneVerifyViewModel
import com.zalvodex.lib_api.manager.UserManager
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_common.eventbus.EventBusUtils
import com.zalvodex.lib_common.eventbus.event.ChangePhoneEvent
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.utils.RegexUtils
import com.zalvodex.lib_common.widget.CountDownButton
import org.greenrobot.eventbus.Subscribe

class PhoneVerifyActivity : BaseMvvmActivity<ActivityPhoneVerifyBinding, PhoneVerifyViewModel>() {

    // 2 修改手机号 7 设置支付密码
    var type = 0

    var mPhone: String? = ""

    companion object {

        /**
         * Puts type under the "type" key, which initView reads back.
         */
        fun startPhoneVerifyActivity(context: Context, type: Int) {
            val intent = Intent(context, PhoneVerifyActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }

    }

    inner class ClickProxy {

        /**
         * 点击下一步
         */
        fun next() {
            // The server check is made only when the view model accepts the phone and the entered
            // code. If the returned LiveData is null, nothing happens.
            if (mViewModel.checkInfoVerifyCode(mPhone, mViewModel.mVerifyCode)) {
                mViewModel.request
                    .verifyPinCode(mPhone, mViewModel.mVerifyCode, type)?.let { it.observe(this@PhoneVerifyActivity, Observer {
                        when(it.requestStatus){
                            RequestStatus.SUCCESS ->{
                                // A success with no stored code does nothing.
                                mViewModel.mVerifyCode?.let {
                                    when (type) {
                                        2 -> {
                                            // Unlike type 7, this page is not finished here;
                                            // onChangePhoneEvent closes it when a ChangePhoneEvent
                                            // arrives.
                                            NewPhoneVerifyActivity.startNewPhoneVerifyActivity(this@PhoneVerifyActivity)
                                        }
                                        7 -> {
                                            MeSetPinCodeActivity.startMeReSetPinCodeActivity(this@PhoneVerifyActivity)

                                            finish()
                                        }

                                    }
                                }
                            }
                            else -> {}
                        }

                    })}
            }
        }

        /**
         * 点击返回
         */
        fun back() {
            finish()
        }
    }

    override fun pageConfig(): PageConfig {
        return PageConfig(R.layout.activity_phone_verify, BR.vm)
            .addBindingParams(BR.click, ClickProxy())
    }

    override fun onBindViewModel(): Class<PhoneVerifyViewModel> {
        return PhoneVerifyViewModel::class.java
    }

    override fun initData() {
        // Copies the view model's enable flag onto the next button each time it changes.
        mViewModel.isButtonVerifyCode.observe(this, Observer {
            mBinding.btnNext.setBackgroundResource(R.drawable.shape_button_enable)
            mBinding.btnNext.isEnabled = it
        })
    }

    override fun initView() {

        EventBusUtils.register(this)

        //上个页面传递  2 修改手机号 7 设置支付密码
        type = intent.getIntExtra("type", 1)

        mPhone = UserManager.getUser(this)?.customer?.phone
        mViewModel.mPhoneNum = mPhone?.let { RegexUtils.phoneNoHide(it) }


        //设置号码
        mBinding.editTextPhone.setText(mViewModel.mPhoneNum)
        // Disabled and unfocusable so the masked number cannot be edited.
        mBinding.editTextPhone.isEnabled = false
        mBinding.editTextPhone.isFocusable = false


        //判断输入框是否有文字
        if (mBinding.editTextPhone.text.isNullOrEmpty().not()) {
            // The number field is filled from code rather than by typing, so the view model's
            // validity flag is set here directly.
            mViewModel.isPhoneNumStandard.value = true
        }

        //发送验证码
        mBinding.btnSend.setOnCountDownListener(object : CountDownButton.OnCountDownListener {
            override fun onCountDown(): Boolean {
                // Returns true once the request is issued and false after the toast for an invalid
                // number. The countdown itself starts only when the server response carries
                // non-null data.
                return if (RegexUtils.checkMobile(mPhone)) {
                    mViewModel.request.getVerifyCode(
                        mPhone,
                        type
                    )?.let {
                        it.observe(this@PhoneVerifyActivity, Observer {
                            when(it.requestStatus){
                                RequestStatus.SUCCESS -> {
                                    if (it.responseBean?.data != null) {
                                        //确实成功了
                                        mBinding.btnSend.startCountTime()
                                    }
                                }
                                else -> {}

                            }

                        })
                    }
                    true
                } else {
                    Toast.makeText(this@PhoneVerifyActivity, getString(R.string.phone_invalid), Toast.LENGTH_SHORT).show()
                    false
                }
            }
        })

    }

    /**
     * 收到手机号变更事件后关闭当前页面
     */
    @Subscribe
    fun onChangePhoneEvent(event: ChangePhoneEvent?) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView so the bus stops delivering events to a
        // destroyed page.
        EventBusUtils.unregister(this)
    }
}
