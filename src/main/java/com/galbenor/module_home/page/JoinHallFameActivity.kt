/*
 * Lets a user apply to join through an input dialog whose text goes to
 * JoinHallFameViewModel.requestJoin. The layout's click binding reaches ClickProxy.join, which
 * passes noJoin to UserModel.loginOperation as its callback. noJoin builds the input dialog,
 * records typed text in content and keeps the dialog in the dialog field. The view model's error
 * and success LiveData both dismiss that stored dialog first. An error is then shown in a
 * one-button prompt, while success shows a toast and closes the page.
 */
package com.galbenor.module_home.page

import com.alibaba.android.arouter.facade.annotation.Route
import com.galbenor.module_home.BR
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.ActivityJoinHallFameBinding
import com.galbenor.module_home.page.state.JoinHallFameViewModel
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.usermodel.UserModel
import com.zalvodex.lib_common.widget.dialog.factory.DialogFactory
import com.zalvodex.lib_common.widget.dialog.factory.LDialog
import com.zalvodex.lib_common.widget.dialog.factory.config.ControllerConfig
import com.zalvodex.lib_common.widget.titlebar.TopBarHelper
import com.zalvodex.lib_common.widget.titlebar.part.PartFactory
import com.zalvodex.lib_common.widget.toast.ToastManager

@Route(path = "/home/joinHallFame")
class JoinHallFameActivity:BaseMvvmActivity<ActivityJoinHallFameBinding, JoinHallFameViewModel>() {
    /**
     * Holds only the last dialog built by noJoin, so the observers dismiss that one. It stays null
     * until noJoin has run.
     */
    var dialog:LDialog?=null
    /**
     * Latest text from the input dialog's listener. If the listener never fires, requestJoin is
     * called with the empty initial value.
     */
    var content = ""

    inner class ClickProxy{
        fun join(){
            UserModel.getInstance().loginOperation(this@JoinHallFameActivity) {
              noJoin()
            }
        }
    }

    override fun initData() {
        // The input dialog is dismissed before the prompt is shown, so the two never stack. The
        // message is the error value itself.
        mViewModel.error.observe(this){
            dialog?.let {
                it.dismiss()
            }
            doingJoin(it)
        }
        mViewModel.success.observe(this){
            dialog?.let {
                it.dismiss()
            }
            ToastManager.showSuccess("提交申请成功")
            finish()
        }
    }

    override fun initView() {
        val helper = TopBarHelper.create(mBinding.topBar)
        helper.setTitlePart(PartFactory.title("申请加入名人堂"))
            .defaultLeft {
                finish()
            }.assemble()
        helper.visibleRight(false)
    }

    private fun doingJoin(msg:String){
        DialogFactory.create(this) //Dialog创建工厂
            .contentType(DialogFactory.CONTENT_TYPE_2) // 内容类型
            .setTitle("提示") // 标题
            .setContent(msg) // 内容
            .readyAndNext() // 准备完成进入下一步
            .controllerType(DialogFactory.CONTROLLER_TYPE_1) // 控制器类型
            .addConfig(ControllerConfig("确定")) // 配置控制器配置 单个
            .readyAndNext() // 准备完成进入下一步
            .build() // 构建dialog
            .show() // 显示
    }

    private fun noJoin(){
        dialog =  DialogFactory.create(this) //Dialog创建工厂
            .contentType(DialogFactory.CONTENT_TYPE_7) // 内容类型
            .setTitle("申请入驻") // 标题
            .setNumberWords(50)
            .setContentListener{
                content = it
            }
            .readyAndNext() // 准备完成进入下一步
            .controllerType(DialogFactory.CONTROLLER_TYPE_4) // 控制器类型
            .addConfig(ControllerConfig("立即申请") {
                // Reads content when the button is pressed, not when the dialog is built, so the
                // latest typed text is sent.
                mViewModel.requestJoin(content)
            }) // 配置控制器配置 单个
            .readyAndNext() // 准备完成进入下一步
            .build() // 构建dialog
        dialog?.show() // 显示
    }
    override fun pageConfig() = PageConfig(R.layout.activity_join_hall_fame, BR.vm)
        .addBindingParams(BR.click,ClickProxy())

    override fun onBindViewModel()= JoinHallFameViewModel::class.java
}
