/*
 * Screen where the user binds a phone number to a sign-in identity. The launcher packs source,
 * openId, nickname, avatar and unionId into intent extras. initData copies them into the view
 * model and then observes its LiveData to enable the next button, start the send countdown and
 * route after login. The send button's countdown listener checks the number and asks the view
 * model for a code.
 */
package com.zalvodex.module_login.mvvm.view

import android.content.Context
import android.content.Intent
import android.widget.Toast

import com.zalvodex.lib_common.eventbus.EventBusUtils
import com.zalvodex.lib_common.eventbus.event.TokenExpiredEvent
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.utils.RegexUtils
import com.zalvodex.lib_common.widget.CountDownButton
import com.zalvodex.lib_common.widget.dialog.factory.DialogFactory
import com.zalvodex.lib_common.widget.dialog.factory.config.ControllerConfig
import com.zalvodex.module_login.BR
import com.zalvodex.module_login.R
import com.zalvodex.module_login.databinding.ActivityBindphonenumBinding
import com.zalvodex.module_login.entity.LoginTurnState
import com.zalvodex.module_login.mvvm.viewmodel.BindPhonenumViewModel

class BindPonenumActivity : BaseMvvmActivity<ActivityBindphonenumBinding, BindPhonenumViewModel>() {

    /**
     * Each extra is read on first access, which initData triggers, and a missing extra reads as
     * null.
     */
    val source by lazy { intent.getStringExtra("source") }
    val openId by lazy { intent.getStringExtra("openId") }
    val nickName by lazy { intent.getStringExtra("nickName") }
    val avatar by lazy { intent.getStringExtra("avatar") }
    val unionId by lazy { intent.getStringExtra("unionId") }

    companion object {
        /**
         * Stores the five values under the keys the lazy properties read, with nickMame saved as
         * nickName. A key mismatch would leave that field null.
         */
        fun startBindPonenumActivity(
            context: Context,
            source: String?,
            openId: String?,
            nickMame: String?,
            avatar: String?,
            unionId: String?
        ) {
            val intent = Intent(context, BindPonenumActivity::class.java)
            intent.putExtra("source", source)
            intent.putExtra("openId", openId)
            intent.putExtra("nickName", nickMame)
            intent.putExtra("avatar", avatar)
            intent.putExtra("unionId", unionId)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        // The extras go into the view model before any observer is registered, so code-request and
        // login calls made later from the view model can use them.
        mViewModel.source = source
        mViewModel.openId = openId
        mViewModel.nickName = nickName
        mViewModel.avatar = avatar
        mViewModel.unionId = unionId

        mViewModel.isButtonVerifyCode.observe(this) { suc ->
            mBinding.btnNext.setBackgroundResource(R.drawable.shape_button_enable)
            // The next button's enabled state follows the view model's verify-code flag.
            mBinding.btnNext.isEnabled = suc
        }

        // Starts the send button's countdown only when the view model reports a successful code
        // request, and false values are ignored.
        mViewModel.isVerifyCodeSuc.observe(this) { suc ->
            if (suc) {
                mBinding.btnSend.startCountTime()
            }
        }

        // Routes on the login result: NONE only closes this screen, SET_PASSWORD_STATE closes it
        // and opens the password screen, and BLACK_LIST shows a notice. Any other state, such as
        // THIRD_SUC, does nothing here.
        mViewModel.loginSuccessTurnPage.observe(this) { turnState ->
            when (turnState) {
                LoginTurnState.NONE -> {
                    finish()
                }
                LoginTurnState.SET_PASSWORD_STATE -> {
                    finish()
                    SetLoginPasswordActivity.startSetLoginPasswordActivity(this)
                }

                LoginTurnState.BLACK_LIST -> {
                    // The notice text comes from the view model's blackTip.
                    val dialog = DialogFactory.create(this)
                        .contentType(517)
                        .setContent(mViewModel.blackTip)
                        .readyAndNext()
                        .controllerType(259)
                        .addConfig(ControllerConfig("取消"))
                        .addConfig(ControllerConfig("确定") {

                        })
                        .readyAndNext()
                        .build(true, true)
                    // However the dialog closes, a TokenExpiredEvent(0) is posted on the event
                    // bus, and its subscribers handle what follows.
                    dialog.addOnDismissListener {
                        EventBusUtils.sendEvent(TokenExpiredEvent(0))
                    }
                    dialog.show()
                }
                else -> {}
            }
        }
    }

    override fun initView() {
        mBinding.btnSend.setOnCountDownListener(object : CountDownButton.OnCountDownListener {
            // Shows a toast and returns false when mPhoneNum fails RegexUtils.checkMobile.
            // Otherwise it requests a code for that number with type 4 and returns true, and
            // CountDownButton decides what the result means.
            override fun onCountDown(): Boolean {
                if (!RegexUtils.checkMobile(mViewModel.mPhoneNum)) {
                    Toast.makeText(this@BindPonenumActivity, getString(R.string.phone_invalid), Toast.LENGTH_SHORT).show()
                    return false
                } else {
                    mViewModel.getVerifyCode(mViewModel.mPhoneNum, 4)
                    return true
                }
            }
        })

        mBinding.imgBackBinding.setOnClickListener { finish() }
    }


    override fun onBindViewModel(): Class<BindPhonenumViewModel> = BindPhonenumViewModel::class.java
    /**
     * Binds activity_bindphonenum with bindPhonenumViewModel as its variable, which must match the
     * variable name declared in that layout.
     */
    override fun pageConfig(): PageConfig = PageConfig(R.layout.activity_bindphonenum, BR.bindPhonenumViewModel)

}
