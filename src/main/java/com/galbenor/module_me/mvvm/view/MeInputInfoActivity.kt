/*
 * Edits either the nickname (type 0) or the introduction (type 1), picking the mode from the
 * "type" intent extra. initView sets each mode's title, hint, length cap and live counter. It also
 * observes the view model's result LiveData. On success it hands the trimmed text back in a result
 * intent under "nickname" or "intro" and finishes. ClickProxy's confirm dispatches to the matching
 * view-model call, and both the on-screen back and system back pass through a confirmation dialog
 * in isBackDialog.
 */
package com.galbenor.module_me.mvvm.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.view.KeyEvent
import com.galbenor.module_me.BR
import com.galbenor.module_me.R
import com.galbenor.module_me.databinding.ActivityMeInputInfoBinding
import com.galbenor.module_me.mvvm.viewmodel.InputInfoViewModel
import com.zalvodex.lib_api.manager.UserManager
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.widget.SimpleTextWatcher
import com.zalvodex.lib_common.widget.dialog.factory.DialogFactory
import com.zalvodex.lib_common.widget.dialog.factory.config.ControllerConfig
import com.zalvodex.lib_common.widget.toast.ToastManager

class MeInputInfoActivity :
    BaseMvvmActivity<ActivityMeInputInfoBinding, InputInfoViewModel>() {

    companion object {
        /**
         * A type other than 0 or 1 leaves the title, hint and limits as the layout sets them, and
         * confirm then does nothing.
         */
        fun startMeInputInfoActivity(context: Context, type: Int) {
            val intent = Intent(context, MeInputInfoActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    /**
     * Lazy, so the intent is read on first access; a missing extra yields 0, the nickname mode.
     */
    val type: Int by lazy {
        intent.getIntExtra("type", 0)
    }

    /**
     * Null when the launching intent has no "content" extra, which then puts null into the input
     * field.
     */
    val content: String? by lazy {
        intent.getStringExtra("content")
    }
    /**
     * isBackDialog fills this before building the dialog text; it stays empty for unknown types.
     */
    var dialogContent = ""

    override fun initData() {

    }

    override fun initView() {
        mViewModel.input.set(content)
        // Returning true consumes the action only for events carrying the Enter key code; a null
        // event, as soft-keyboard actions may send, gives false and keeps the default handling.
        mBinding.edInputContent.setOnEditorActionListener { _, _, event -> event?.keyCode == KeyEvent.KEYCODE_ENTER }
        when (type) {
            0 -> {
                mBinding.tvLen.text = "0/15"
                mBinding.tvTitle.text = "昵称"
                mBinding.edInputContent.hint = "请输入昵称"
                // The filter caps input at 15 characters, so the counter reads e.g. "7/15" for
                // seven characters and never exceeds 15.
                mBinding.edInputContent.filters = arrayOf(InputFilter.LengthFilter(15))
                mBinding.edInputContent.addTextChangedListener(object : SimpleTextWatcher() {
                    override fun afterTextChanged(s: Editable?) {
                        super.afterTextChanged(s)
                        if (s != null && s.length <= 15) {
                            mBinding.tvLen.text = "${s.length}/15"
                        }
                    }
                })
                // Nickname mode also loads the stored user's introduction into userIntro; it is
                // null when there is no user or customer.
                mViewModel.userIntro.set(UserManager.getUser(this)?.customer?.introduce)
            }
            1 -> {
                mBinding.tvLen.text = "0/50"
                mBinding.tvTitle.text = "简介"
                mBinding.edInputContent.hint = "请输入简介"
                mBinding.edInputContent.filters = arrayOf(InputFilter.LengthFilter(50))
                mBinding.edInputContent.addTextChangedListener(object : SimpleTextWatcher() {
                    override fun afterTextChanged(s: Editable?) {
                        super.afterTextChanged(s)
                        if (s != null) {
                            if (s.length <= 50) {
                                mBinding.tvLen.text = "${s.length}/50"
                            }
                        }
                    }
                })
            }
        }

        // On true, returns the trimmed input with RESULT_OK so the caller can update without
        // reloading.
        mViewModel.changeNicNameStatus.observe(this) {
            if (it) {
                ToastManager.showSuccess("修改昵称成功")
                val intent = Intent()
                intent.putExtra("nickname", "${mViewModel.input.get()}".trim())
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                ToastManager.showSuccess("修改昵称失败")
            }
        }

        mViewModel.changeIntoreStatus.observe(this) {
            if (it) {
                ToastManager.showSuccess("修改简介成功")
                val intent = Intent()
                intent.putExtra("intro", mViewModel.input.get().orEmpty().trim())
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                ToastManager.showSuccess("修改简介失败")
            }
        }

        // Shows the message only when it is non-null and non-empty.
        mViewModel.sensitiveStatus.observe(this) {
            if (!it.isNullOrEmpty()) {
                ToastManager.showSuccess(it)
            }
        }
    }

    override fun pageConfig(): PageConfig {
        return PageConfig(
            R.layout.activity_me_input_info,
            BR.vm
        ).addBindingParams(
            BR.click,
            ClickProxy()
        )
    }

    override fun onBindViewModel(): Class<InputInfoViewModel> {
        return InputInfoViewModel::class.java
    }

    /**
     * System back takes the same confirmation path as the on-screen back, so the screen closes
     * only through the dialog's confirm button.
     */
    override fun onBackPressed() {
        isBackDialog()
    }

    inner class ClickProxy {
        fun back() {
            isBackDialog()
        }

        fun btnConfirm() {
            when (type) {
                0 -> {
                    // Blank nicknames are rejected after trimming; intro mode has no such check
                    // and may send empty text.
                    if (mViewModel.input.get().orEmpty().trim().isEmpty()) {
                        ToastManager.showDefault("内容不能为空")
                        return
                    }
                    mViewModel.changeUserNicName()
                }
                1 -> {
                    mViewModel.changeUserIntro()
                }
            }
        }
    }

    /**
     * Builds the prompt from the field name plus a fixed "not saved, go back?" text, with a cancel
     * button and a confirm button that finishes.
     */
    fun isBackDialog() {
        when (type) {
            0 -> {
                dialogContent = "昵称"
            }
            1 -> {
                dialogContent = "简介"
            }
            else -> {
            }
        }

        DialogFactory.create(this)
            .contentType(DialogFactory.CONTENT_TYPE_3)
            .setContent(dialogContent + "未保存，确定返回吗？")
            .readyAndNext()
            .controllerType(DialogFactory.CONTROLLER_TYPE_2)
            .addConfig(ControllerConfig("取消"))
            .addConfig(
                ControllerConfig("确定")
                {
                    // Finishing here sets no result, so the caller receives Android's default
                    // RESULT_CANCELED.
                    finish()
                })
            .readyAndNext()
            .build(true, true)
            .show()
    }
}
