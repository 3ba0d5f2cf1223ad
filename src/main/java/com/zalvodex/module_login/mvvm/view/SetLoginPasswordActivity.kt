/*
 * Shows a screen for setting a login password, with an intro line that carries the stored user's
 * masked phone number. The layout is bound to the view model and a ClickProxy. The proxy flips the
 * two password-visibility flags and sends back and skip to the view model. Observers in initData
 * turn LiveData changes into view updates: masking, eye icons, enabling the confirm button, and
 * closing the screen once jumpSetLoginPas emits true.
 */
package com.zalvodex.module_login.mvvm.view

import android.content.Context
import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.zalvodex.lib_api.manager.UserManager
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.utils.RegexUtils
import com.zalvodex.lib_common.widget.ClearEditText
import com.zalvodex.module_login.BR
import com.zalvodex.module_login.R
import com.zalvodex.module_login.databinding.ActivitySetloginpasswordBinding
import com.zalvodex.module_login.mvvm.viewmodel.SetLoginPasswordViewModel

class SetLoginPasswordActivity : BaseMvvmActivity<ActivitySetloginpasswordBinding, SetLoginPasswordViewModel>() {
    inner class ClickProxy{
        fun inputPassword() {
            // Nothing happens until the flag holds a value; otherwise the flag is inverted, so
            // false posts true and the observer in initData then shows the text unmasked.
            mViewModel.isNewPasswordHide.value?.let {
                mViewModel.isNewPasswordHide.postValue(!it)
            }
        }

        fun confirmPassword() {
            mViewModel.isConfirmPasswordHide.value?.let {
                mViewModel.isConfirmPasswordHide.postValue(!it)
            }
        }

        /**
         * Back and skip make the same view-model call, so either one closes the screen through the
         * jumpSetLoginPas observer.
         */
        fun back() {
            jumpSetLoginPas()
        }

        fun skip() {
            jumpSetLoginPas()
        }
    }

    companion object {
        /**
         * Starts the screen with no extras, because initView reads the user from UserManager
         * itself.
         */
        fun startSetLoginPasswordActivity(context: Context) {
            val intent = Intent(context, SetLoginPasswordActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        // The emitted value is never read: every emission styles and enables the button, and no
        // code here disables it again.
        mViewModel.isButtonNextStatus.observe(this) {
            findViewById<Button>(R.id.btn_confirm).setBackgroundResource(R.drawable.shape_button_enable)
            findViewById<Button>(R.id.btn_confirm).isEnabled = true
        }
        mViewModel.isNewPasswordHide.observe(this) {
            // True selects HideReturnsTransformationMethod, which shows the characters as typed;
            // false masks them.
            if (it) {
                findViewById<ClearEditText>(R.id.editNewPassword).transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                findViewById<ClearEditText>(R.id.editNewPassword).transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }
        mViewModel.isConfirmPasswordHide.observe(this) {
            if (it) {
                findViewById<ClearEditText>(R.id.editConfrimPassword).transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                findViewById<ClearEditText>(R.id.editConfrimPassword).transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }
        mViewModel.isNewPasswordEyesShow.observe(this) {
            findViewById<ImageView>(R.id.ivNewPasswordEyes).visibility = if (it) View.VISIBLE else View.GONE
        }
        mViewModel.isConfirmPasswordEyesShow.observe(this) {
            findViewById<ImageView>(R.id.ivConfigPasswordEyes).visibility = if (it) View.VISIBLE else View.GONE
        }

        mViewModel.jumpSetLoginPas.observe(this) {
            // Only true finishes the activity; false emissions are ignored.
            if (it) {
                finish()
            }
        }
    }

    override fun initView() {
        val setTxt = getString(R.string.login_first_intro)
        val user = UserManager.getUser(this)
        // phone stays null when there is no stored user, customer or phone, and that null is
        // passed to the format call.
        val phone = user?.customer?.phone?.let { RegexUtils.phoneNoHide(it) }
        val content = String.format(setTxt, phone)
        findViewById<TextView>(R.id.tv_login_first_intro).text = content

        // Confirm is wired here rather than through ClickProxy.
        findViewById<Button>(R.id.btn_confirm).setOnClickListener { mViewModel.setNewPassWord() }
    }

    override fun pageConfig(): PageConfig {
        // Binds the layout's vm variable to the view model and click to a new ClickProxy, which
        // gives the layout access to the toggles, back and skip.
        return PageConfig(R.layout.activity_setloginpassword, BR.vm)
            .addBindingParams(BR.click, ClickProxy())
    }

    override fun onBindViewModel(): Class<SetLoginPasswordViewModel> {
        return SetLoginPasswordViewModel::class.java
    }

    fun jumpSetLoginPas(){
        // Only forwards the call; the screen closes later, when the view model emits true on
        // jumpSetLoginPas.
        mViewModel.jumpSetLoginPas()
    }
}
