/*
 * A provider contract for shared dialogs. Each per-screen loading and ad popup takes a
 * FragmentManager to host it and a runnable. The confirm dialog reports cancel or confirm to a
 * CallBackListener. The safe-password dialog hands the entered text to a
 * SafePasswordCallBackListener.
 */
package cn.zalvodex.arouter.provider

import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 全局dialog 显示 公共dialog 封装
 */
interface IDialogProvider : IProvider {


    /**
     * 开屏页面请求接口之后弹窗广告弹窗
     */
    fun loadingDialogAndAdPupupBySplash(manager: FragmentManager, runnable: () -> Unit)

    /**
     * 打开服务tab页面请求接口之后广告弹窗
     */
    fun loadingDialogAndAdPupupByService(manager: FragmentManager, runnable: () -> Unit)

    /**
     * 底部tab切换之后广告弹窗
     */
    fun loadingDialogAndAdPupupByMe(phone: String, manager: FragmentManager, runnable: () -> Unit)

    /**
     * 我的车辆页面弹窗
     */
    fun loadingDialogAndAdPupupByVehicle(manager: FragmentManager, runnable: () -> Unit)

    /**
     * 车主社区页面弹窗
     */
    fun loadingDialogAndAdPupupByCommunity(manager: FragmentManager, runnable: () -> Unit)

    /**
     * 显示登录、反馈、注销、绑定车牌信息时，提示框
     */
    fun showConfirmDialog(title: String, msg: String, listener: CallBackListener, manager: FragmentManager)

    /**
     * 安全密码弹窗
     */
    fun showSafePasswordDialog(listener: SafePasswordCallBackListener, manager: FragmentManager)

    //--------------------------Callback--------------------------

    interface CallBackListener {
        // Listener passed to showConfirmDialog; onCancel reports a dismissal and onConfirm an
        // acceptance.
        fun onCancel()

        fun onConfirm()
    }

    /**
     * Receives the password typed into the dialog opened by showSafePasswordDialog.
     */
    interface SafePasswordCallBackListener {
        fun onPassword(pwd: String)
    }
}
