/*
 * Drives a password-change screen: it binds the layout and a click proxy to the view model,
 * mirrors the view model's LiveData flags onto the three password fields, their eye icons and the
 * confirm button, and submits the change. Clicks reach the activity through the ClickProxy
 * instance bound as BR.click, and most of them only flip view-model flags, which the observers set
 * up in initData then push back onto the views. Confirming validates the fields, encrypts the old
 * and new passwords, sends the request, and on success logs the user out and routes to the me main
 * page.
 */
package com.galbenor.module_me.mvvm.view

import android.content.Context
import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.module_me.BR
import com.galbenor.module_me.R
import com.galbenor.module_me.databinding.ActivityMeChangeLoginPasswordBinding
import com.galbenor.module_me.mvvm.viewmodel.MeChangeLoginPasswordViewModel
import com.zalvodex.lib_api.manager.UserManager
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_common.eventbus.EventBusUtils
import com.zalvodex.lib_common.eventbus.event.UnsubcribeEvent
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.utils.RegexUtils
import com.zalvodex.lib_common.utils.security.AesUtil
import com.zalvodex.lib_common.widget.toast.ToastManager

//修改登录密码页

class MeChageLoginPasswordActivity : BaseMvvmActivity<ActivityMeChangeLoginPasswordBinding, MeChangeLoginPasswordViewModel>() {

    companion object {
        /**
         * Needs no extras because the screen reads the current user from UserManager itself.
         */
        fun startMeChageLoginPasswordActivity(context: Context){
            val intent = Intent(context, MeChageLoginPasswordActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initData() {

        // The button's enabled state follows the emitted flag, while its background is set to the
        // enabled shape on every emission, whatever the value.
        mViewModel.isButtonNextStatus.observe(this, Observer {
            mBinding.btnConfirm.setBackgroundResource(R.drawable.shape_button_enable)
            mBinding.btnConfirm.isEnabled = it
        })


        // A true value shows the typed text in plain form and false masks it; the same mapping
        // holds for the confirm and old fields below.
        mViewModel.isNewPasswordHide.observe(this, Observer {
            if (it) {
                mBinding.editNewPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                mBinding.editNewPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        })

        mViewModel.isConfirmPasswordHide.observe(this, Observer {
            if (it) {
                mBinding.editConfrimPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                mBinding.editConfrimPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        })

        mViewModel.isOldPasswordHide.observe(this, Observer {
            if (it) {
                mBinding.editOldPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                mBinding.editOldPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        })

        // Each eye icon is shown or removed from layout (GONE) as its flag changes, independently
        // of whether the text is masked.
        mViewModel.isOldPasswordEyesShow.observe(this, Observer {
            mBinding.ivOldPasswordEyes.visibility = if (it) View.VISIBLE else View.GONE
        })

        mViewModel.isNewPasswordEyesShow.observe(this, Observer {
            mBinding.ivNewPasswordEyes.visibility = if (it) View.VISIBLE else View.GONE
        })

        mViewModel.isConfirmPasswordEyesShow.observe(this, Observer {
            mBinding.ivConfirmPasswordEyes.visibility = if (it) View.VISIBLE else View.GONE
        })
    }

    override fun initView() {
        // The intro string is formatted with the masked phone number from RegexUtils.phoneNoHide;
        // with no stored user or phone, userName stays null and null is passed to the format.
        val introStr = getString(R.string.set_password_login_intro)
        val intro = mBinding.tvLoginFirstIntro
        var userName: String? = null
        val user = UserManager.getUser(this)
        user?.customer?.phone?.let {
            userName = RegexUtils.phoneNoHide(it)
        }
        intro.text = String.format(introStr, userName)
    }

    override fun pageConfig(): PageConfig {
        // Binds the view model as BR.vm and a new ClickProxy as BR.click, which is how the
        // layout's click handlers reach the methods below.
        return PageConfig(R.layout.activity_me_change_login_password, BR.vm)
                .addBindingParams(BR.click, ClickProxy())
    }

    override fun onBindViewModel() = MeChangeLoginPasswordViewModel::class.java

    /**
     * 进入我的主页
     */
    private fun toMyMain() {
        ARouter.getInstance().build("/me/meMainFragment").navigation()
    }

    /**
     * 发出注销事件
     */
    private fun postUnsubEvent() {
        // Sends an UnsubcribeEvent carrying 1 so that other screens subscribed on the event bus
        // can react to the forced logout.
        EventBusUtils.sendEvent(UnsubcribeEvent(1))
    }

    /**
     * Click handlers referenced from the layout binding; as an inner class it reaches the
     * activity's view model and lifecycle.
     */
    inner class ClickProxy {
        fun btnHideNew() {
            // If the flag has never been set its value is null and the toggle does nothing;
            // postValue applies the flipped value asynchronously on the main thread.
            mViewModel.isNewPasswordHide.value?.let{
                mViewModel.isNewPasswordHide.postValue(!it)
            }
        }

        fun btnHideConfirm() {
            mViewModel.isConfirmPasswordHide.value?.let{
                mViewModel.isConfirmPasswordHide.postValue(!it)
            }
        }

        fun btnHideOld() {
            mViewModel.isOldPasswordHide.value?.let{
                mViewModel.isOldPasswordHide.postValue(!it)
            }
        }

        fun back(){
            finish()
        }

        fun forgetPassword() {
            ForgetPasswordActivity.startForgetPasswordActivity(this@MeChageLoginPasswordActivity)
        }

        fun confirm() {
            // Both checks must pass, and because && short-circuits, checkOldPassword runs only
            // when checkPassword succeeds.
            if(mViewModel.checkPassword(mViewModel.oldPassword, mViewModel.newPassword, mViewModel.confirmPassword)
            && mViewModel.checkOldPassword(mViewModel.oldPassword)){
                // The confirmation field, not newPassword, is what is encrypted and sent as the
                // new password.
                val newPassword = AesUtil.encrypt(
                        mViewModel.confirmPassword,
                        "AES_KEY_16_BYTES",
                        "",
                        "AES_IV_16_BYTES_")
                val oldPassword = AesUtil.encrypt(
                        mViewModel.oldPassword,
                        "AES_KEY_16_BYTES",
                        "",
                        "AES_IV_16_BYTES_")
                // If changePassword returns null, the safe call means no observer is attached and
                // nothing further happens.
                mViewModel.request.changePassword(oldPassword, newPassword)?.observe(this@MeChageLoginPasswordActivity, Observer {
                    // Only SUCCESS is acted on; every other status, including failures, is ignored
                    // silently here.
                    when (it.requestStatus) {
                        RequestStatus.SUCCESS -> {
                            ToastManager.showSuccess("密码修改成功，请重新登录")
                            // The event is posted before the local logout, then navigation and
                            // finish close this screen.
                            postUnsubEvent()
                            UserManager.logout(mContext)
                            toMyMain()
                            finish()
                        }
                        else -> {
                        }
                    }
                })
            }
        }
    }

}
