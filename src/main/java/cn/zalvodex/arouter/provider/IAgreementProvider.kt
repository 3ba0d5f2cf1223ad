/*
 * A provider contract, looked up through ARouter, for opening each agreement page. It also shows a
 * confirmation dialog over the given agreement types and reports the user's choice to a listener.
 * Accepted agreement types are stored through setAgreementConsentAndVersion.
 */
package cn.zalvodex.arouter.provider

import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.template.IProvider

/**
 *  - @Description:     协议组件
 */
interface IAgreementProvider : IProvider {
    /**
     * 用户协议
     */
    fun openUserAgreement()

    /**
     * 隐私政策
     */
    fun openPrivacyAgreement()

    /**
     * 基本权限告知
     */
    fun openBasicRightsNotice()

    /**
     * 平台用车服务协议
     */
    fun openPlatformServiceAgreement()

    /**
     * 网约车协议
     */
    fun openOnlineCarBookingAgreement()

    fun openAutoPurchaseAgreement()

    /**
     * 打开协议确认弹窗
     */
    fun showAgreementConfirmDialog(
        msg: String,
        listener: CallBackListener,
        manager: FragmentManager,
        vararg agreementTypes: Int
    )

    /**
     * 保存协议已确认状态和版本号
     */
    fun setAgreementConsentAndVersion(vararg agreementType: String)

    //--------------------------Callback--------------------------

    interface CallBackListener {
        // Listener passed to showAgreementConfirmDialog; onCancel reports a declined dialog and
        // onConfirm an accepted one.
        fun onCancel()

        fun onConfirm()
    }
}
