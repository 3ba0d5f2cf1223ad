/*
 * Gates user actions on login state: each action checks UserManager.isLogin, then either runs the
 * caller's lambda or opens the login route through ARouter. Follow toggling adds a confirmation
 * dialog for already-followed views and hands the caller a ResultListener that feeds the outcome
 * back into the AttentionView.
 */
package com.zalvodex.lib_common.usermodel

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.zalvodex.lib_api.manager.UserManager
import com.zalvodex.lib_common.base.BaseSingleton
import com.zalvodex.lib_common.box.alias.type.ResultListener
import com.zalvodex.lib_common.widget.AttentionView
import com.zalvodex.lib_common.widget.dialog.factory.DialogFactory
import com.zalvodex.lib_common.widget.dialog.factory.config.ControllerConfig

class UserModel{

    /**
     * 切换模式
     */
    fun changeModel(){

    }

    private fun isLogin(context: Context):Boolean{
        return UserManager.isLogin(context)
    }

    private  fun toLogin(){
        ARouter.getInstance().build("/login/login").navigation()
    }

    /**
     * 登录操作
     */
    fun loginOperation(context: Context,runnable : ()->Unit){
        // loginOperation, like and comment share this gate: the lambda runs only when logged in,
        // and otherwise only the login route opens.
        if (isLogin(context)){
            runnable()
        }else{
            toLogin()
        }
    }

    /**
     * 登录点赞
     */
    fun like(context: Context,runnable: () -> Unit){
        if (isLogin(context)){
            runnable()
        }else{
            toLogin()
        }
    }


    /**
     * Only the confirm button, labelled with confirmText, carries an action; the cancel button is
     * configured with its text alone.
     */
    fun cancelDialog(context: Context,runnable : ()->Unit,msg:String = "确定取消关注？",cancelText:String = "取消",confirmText: String = "确定"){
        val dialog = DialogFactory.create(context)
            .contentType(DialogFactory.CONTENT_TYPE_3)
            .setContent(msg)
            .readyAndNext()
            .controllerType(DialogFactory.CONTROLLER_TYPE_2)
            .addConfig(ControllerConfig(cancelText))
            .addConfig(ControllerConfig(confirmText) {runnable()})
            .readyAndNext()
            .build()
        dialog.show()
    }

    /**
     * Same two-button layout as cancelDialog, but with a title content type and fixed button
     * labels.
     */
    fun cancelDialogType2(context: Context,runnable : ()->Unit,title:String="",msg:String = "确定取消关注？"){
        val dialog = DialogFactory.create(context)
            .contentType(DialogFactory.CONTENT_TYPE_2)
            .setContent(msg)
            .setTitle(title)
            .readyAndNext()
            .controllerType(DialogFactory.CONTROLLER_TYPE_2)
            .addConfig(ControllerConfig("取消"))
            .addConfig(ControllerConfig("确定") {runnable()})
            .readyAndNext()
            .build()
        dialog.show()
    }

    /**
     * 关注
     * 状态取消关注 --> (是否确定取消关注dialog) --> (是否成功取消成功 通知UI)
     * 状态未关注   --> (是否关注外部接口) --> (是否成功关注 通知UI)
     *
     * Boolean:是否成功  String:额外消息
     */
    fun attention(context: Context, view: AttentionView, runnable : (ResultListener)->Unit){
        if (isLogin(context)){
            // A followed view must be confirmed in the dialog first; addAttentionLoad and the
            // caller's request run only after the user confirms.
            if (view.attentionState){
                this.cancelDialog(context,runnable = {
                    view.addAttentionLoad()
                    runnable(object : ResultListener {
                        override fun result(t: Boolean, other: String?) {
                            view.attentionUISwitch(t,other)
                        }
                    })
                })
            }else{
                view.addAttentionLoad()
                // The caller performs the request and reports through result; t and other go
                // straight to attentionUISwitch, so the view changes only when the caller invokes
                // result.
                runnable(object : ResultListener {
                    override fun result(t: Boolean, other: String?) {
                        view.attentionUISwitch(t,other)
                    }
                })
            }
        }else{
            toLogin()
        }
    }


    /**
     * 评论
     */
    fun comment(context: Context, runnable: () -> Unit){
        if (isLogin(context)){
            runnable()
        }else{
            toLogin()
        }
    }


    companion object : BaseSingleton<String, UserModel>() {
        /**
         * The String argument is ignored; every UserModel built here is identical, since the class
         * has no fields.
         */
        override val creator: (String?) -> UserModel = {
            UserModel()
        }
    }
}
