/*
 * Lets the user choose a new password after phone verification. The launcher passes the phone
 * number and verification code as extras, and initView reads them back. initData ties the view
 * model's LiveData flags to the two password fields, their eye icons and the next button. Layout
 * clicks reach ClickProxy, bound as the click variable, which flips the hide flags or checks and
 * submits the reset. A successful reset shows a toast and posts an UpdatePasswordLogoutEvent;
 * other request statuses are ignored.
 */
package com.galbenor.module_me.mvvm.view

import android.content.Context
import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.galbenor.module_me.BR
import com.galbenor.module_me.R
import com.galbenor.module_me.databinding.ActivitySetnewpasswordBinding
import com.galbenor.module_me.mvvm.viewmodel.SetNewPasswordViewModel
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_common.eventbus.EventBusUtils
import com.zalvodex.lib_common.eventbus.event.UpdatePasswordLogoutEvent
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.utils.security.AesUtil
import com.zalvodex.lib_common.widget.ClearEditText
import com.zalvodex.lib_common.widget.toast.ToastManager

/**
 * desc：设置新密码界面
 */
class SetNewPasswordActivity:BaseMvvmActivity<ActivitySetnewpasswordBinding,SetNewPasswordViewModel>() {
    /**
     * Lateinit, so it must be assigned in initView before next() reads it, or the read throws.
     */
    lateinit var mPhoneNum: String
    lateinit var mVerifyCode:String
    companion object {
        /**
         * The extra keys written here must match the strings read back in initView; a null phone
         * number is put into the intent unchanged.
         */
        fun startSetNewPasswordActivity(context: Context, mPhoneNum: String?, mVerifyCode: String) {
            val intent = Intent(context, SetNewPasswordActivity::class.java)
            intent.putExtra("mPhoneNum", mPhoneNum)
            intent.putExtra("mVerifyCode", mVerifyCode)
            context.startActivity(intent)
        }
    }
    override fun initData() {
        // Each value the view model publishes sets the next button's enabled state directly.
        mViewModel.isButtonNextStatus.observe(this){
            mBinding.btnNext.setBackgroundResource(R.drawable.shape_button_enable)
            mBinding.btnNext.isEnabled = it
        }
        // True installs HideReturnsTransformationMethod, which shows the typed characters; false
        // installs PasswordTransformationMethod, which masks them.
        mViewModel.isNewPasswordHide.observe(this){
            if(it){
                mBinding.editNewPassword.transformationMethod=
                    HideReturnsTransformationMethod.getInstance()
            }else{
                mBinding.editNewPassword.transformationMethod=
                    PasswordTransformationMethod.getInstance()
            }
        }
        // Same rule as the new-password field, driven by its own flag.
        mViewModel.isConfirmPasswordHide.observe(this){
            if(it){
                mBinding.editConfrimPassword.transformationMethod=
                    HideReturnsTransformationMethod.getInstance()
            }else{
                mBinding.editConfrimPassword.transformationMethod=
                    PasswordTransformationMethod.getInstance()
            }
        }

        // False sets GONE, so the icon also gives up its layout space rather than leaving a blank
        // gap.
        mViewModel.isNewPasswordEyesShow.observe(this){
            val ivNewPasswordEyes = mBinding.ivNewPasswordEyes
            ivNewPasswordEyes.visibility=if(it)View.VISIBLE else View.GONE
        }
        mViewModel.isConfirmPasswordEyesShow.observe(this){
            val ivConfirmPasswordEyes=mBinding.ivConfigPasswordEyes
            ivConfirmPasswordEyes.visibility=if(it)View.VISIBLE else View.GONE
        }

    }

    override fun initView() {
        // getStringExtra yields null for a missing extra, and toString() turns that into the text
        // "null" instead of throwing, so both lateinit fields are always assigned here.
        mPhoneNum=intent.getStringExtra("mPhoneNum").toString()
        mVerifyCode=intent.getStringExtra("mVerifyCode").toString()
    }

    override fun pageConfig(): PageConfig {
        // BR.vm receives the view model and BR.click receives a ClickProxy, so the layout's click
        // bindings call the methods of ClickProxy.
        return PageConfig(R.layout.activity_setnewpassword, BR.vm)
            .addBindingParams(BR.click, ClickProxy())
    }

    override fun onBindViewModel(): Class<SetNewPasswordViewModel> {

        return SetNewPasswordViewModel::class.java
    }

    inner class ClickProxy{
        fun back(){
            finish()
        }

        /**
         * Toggles by posting the negation of the current value; if the flag holds no value yet,
         * nothing happens. postValue delivers later on the main thread, where the observer in
         * initData swaps the transformation.
         */
        fun hideNew(){
            mViewModel.isNewPasswordHide.value?.let {
                mViewModel.isNewPasswordHide.postValue(!it)
            }
        }
        fun hideConfrim(){
            mViewModel.isConfirmPasswordHide.value?.let {
                mViewModel.isConfirmPasswordHide.postValue(!it)
            }
        }
        fun next(){
            // The request is sent only when checkPassword accepts both entries; the confirm entry
            // is the one encrypted and sent.
            if(mViewModel.checkPassword(mViewModel.newPassword,mViewModel.confirmPassword)){
                var encryptPwd = AesUtil.encrypt(mViewModel.confirmPassword, "AES_KEY_16_BYTES", "",
                    "AES_IV_16_BYTES_")
                // If resetPassword returns null, no observer is attached; otherwise every status
                // update reaches this observer, which acts only on SUCCESS.
                mViewModel.request.resetPassword(
                    phone = mPhoneNum,
                    pin = mVerifyCode,
                    newPassword = encryptPwd
                )?.observe(this@SetNewPasswordActivity,
                    Observer {
                        when(it.requestStatus){
                            RequestStatus.SUCCESS->{
                                ToastManager.showSuccess("密码重置成功")
                                // Posts the event with argument 0; any further reaction is up to
                                // the event's subscribers.
                                EventBusUtils.sendEvent(UpdatePasswordLogoutEvent(0))
                            }
                            else->{}
                        }
                    }
                )
            }
        }
    }

}
