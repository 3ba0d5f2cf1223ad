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
import kotlinx.android.synthetic.main.activity_me_change_login_password.*

//修改登录密码页

class MeChageLoginPasswordActivity : BaseMvvmActivity<ActivityMeChangeLoginPasswordBinding, MeChangeLoginPasswordViewModel>() {

    companion object {
        fun startMeChageLoginPasswordActivity(context: Context){
            val intent = Intent(context, MeChageLoginPasswordActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initData() {

        mViewModel.isButtonNextStatus().observe(this, Observer {
            btn_confirm.setBackgroundResource(R.drawable.shape_button_enable)
            btn_confirm.isEnabled = true
        })


        mViewModel.isNewPasswordHide().observe(this, Observer {
            if (it) {
                editNewPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                editNewPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        })

        mViewModel.isConfirmPasswordHide().observe(this, Observer {
            if (it) {
                editConfrimPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                editConfrimPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        })

        mViewModel.isOldPasswordHide().observe(this, Observer {
            if (it) {
                editOldPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                editOldPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        })

        mViewModel.isOldPasswordEyesShow().observe(this, Observer {
            ivOldPasswordEyes.visibility = if (it) View.VISIBLE else View.GONE
        })

        mViewModel.isNewPasswordEyesShow().observe(this, Observer {
            ivNewPasswordEyes.visibility = if (it) View.VISIBLE else View.GONE
        })

        mViewModel.isConfirmPasswordEyesShow().observe(this, Observer {
            ivConfirmPasswordEyes.visibility = if (it) View.VISIBLE else View.GONE
        })
    }

    override fun initView() {
        val introStr = getString(R.string.set_password_login_intro)
        val intro = tv_login_first_intro
        var userName: String? = null
        val user = UserManager.getUser(this)
        user?.customer?.phone?.let {
            userName = RegexUtils.phoneNoHide(it)
        }
        intro.text = String.format(introStr, userName)
    }

    override fun pageConfig(): PageConfig {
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
        EventBusUtils.sendEvent(UnsubcribeEvent(1))
    }

    inner class ClickProxy {
        fun btnHideNew() {
            mViewModel.isNewPasswordHide().value?.let{
                mViewModel.isNewPasswordHide().postValue(!it)
            }
        }

        fun btnHideConfirm() {
            mViewModel.isConfirmPasswordHide().value?.let{
                mViewModel.isConfirmPasswordHide().postValue(!it)
            }
        }

        fun btnHideOld() {
            mViewModel.isOldPasswordHide().value?.let{
                mViewModel.isOldPasswordHide().postValue(!it)
            }
        }

        fun back(){
            finish()
        }

        fun forgetPassword() {
            ForgetPasswordActivity.startForgetPasswordActivity(this@MeChageLoginPasswordActivity)
        }

        fun confirm() {
            if(mViewModel.checkPassword(mViewModel.getOldPassword(), mViewModel.getNewPassword(), mViewModel.getConfirmPassword())
            && mViewModel.checkOldPassword(mViewModel.getOldPassword())){
                val newPassword = AesUtil.encrypt(
                        mViewModel.getConfirmPassword(),
                        "AES_KEY_PLACEHOLDER",
                        "",
                        "AES_IV_PLACEHOLDER")
                val oldPassword = AesUtil.encrypt(
                        mViewModel.getOldPassword(),
                        "AES_KEY_PLACEHOLDER",
                        "",
                        "AES_IV_PLACEHOLDER")
                mViewModel.request.changePassword(oldPassword, newPassword)?.observe(this@MeChageLoginPasswordActivity, Observer {
                    when (it.getRequestStatus()) {
                        RequestStatus.SUCCESS -> {
                            ToastManager.showSuccess("密码修改成功，请重新登录")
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
