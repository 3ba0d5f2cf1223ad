/*
 * Shows a confirmation dialog with a message, cancel and confirm buttons, and optional links to
 * agreements. The constructor arguments carry the message, the listener and the agreement types.
 * onCreateView styles the dialog window and inflates the binding. onViewCreated fills in the text,
 * wires the buttons to the listener and shows the requested links. Types 1 and 2 open
 * AgreementMainActivity, and types 3 to 5 go through the IAgreementProvider from ARouter.
 */
package cn.zalvodex.dayun.agreement

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import cn.zalvodex.arouter.provider.IAgreementProvider
import cn.zalvodex.dayun.agreement.databinding.AgreementFragmentDialogAgreementConfirmBinding
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Each value in agreementTypes turns on one of five link views, and values outside 1..5 match no
 * branch and are ignored.
 */
class AgreementDialogFragment(
    private val message: String = "",
    private val listener: IAgreementProvider.CallBackListener? = null,
    vararg agreementTypes: Int = intArrayOf()
) : DialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroy, so the binding?.apply block below does nothing
     * once it is null.
     */
    private var binding: AgreementFragmentDialogAgreementConfirmBinding? = null

    var mContext: Context? = null

    val _agreementTypes = agreementTypes

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog's window is styled before the view is returned: no title bar, a transparent
        // background and no decor padding, so the layout's own shape fills the window.
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                decorView.setPadding(0, 0, 0, 0)
            }
            // Only outside touches are blocked here, so the dialog waits for a button rather than
            // closing on a stray tap.
            setCanceledOnTouchOutside(false)
        }

        AgreementFragmentDialogAgreementConfirmBinding.inflate(layoutInflater, container, false)
            .apply {
                binding = this
            }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system (e.g. after a rotation) it has no caller's listener to answer,
        // so it closes.
        if (listener == null) return dismiss()
        binding?.apply {
            txtDialogMessage.text = message
            // Each button calls the listener before dismissing, so the caller's callback runs
            // while the dialog is still attached.
            txtBtnDialogCancel.setOnClickListener {
                listener.onCancel()
                dismiss()
            }
            txtBtnDialogConfirm.setOnClickListener {
                listener.onConfirm()
                dismiss()
            }
            // Show the link of each requested agreement type
            _agreementTypes.forEach {
                when (it) {
                    1 ->  txtUAgreementPlatformService.visibility = View.VISIBLE
                    2 -> txtUAgreementPrivacy.visibility = View.VISIBLE
                    3 -> txtUAgreementNoticeOfInterest.visibility = View.VISIBLE
                    4 -> txtUAgreementBuyCar.visibility = View.VISIBLE
                    5 -> txtUAgreementOnlineOrder.visibility = View.VISIBLE
                }
            }
            // The strings "1" and "2" are passed on as agreement types, matching the values 1 and
            // 2 that make these links visible.
            txtUAgreementPlatformService.setOnClickListener {
                AgreementMainActivity.openAgreementMainActivity(requireContext(), "1")
            }
            txtUAgreementPrivacy.setOnClickListener {
                AgreementMainActivity.openAgreementMainActivity(requireContext(), "2")
            }
            // The provider is looked up through ARouter again on every click, not cached.
            txtUAgreementNoticeOfInterest.setOnClickListener {
                ARouter.getInstance().navigation(IAgreementProvider::class.java).openBasicRightsNotice()
            }
            txtUAgreementBuyCar.setOnClickListener {
                ARouter.getInstance().navigation(IAgreementProvider::class.java).openAutoPurchaseAgreement()
            }
            txtUAgreementOnlineOrder.setOnClickListener {
                ARouter.getInstance().navigation(IAgreementProvider::class.java).openOnlineCarBookingAgreement()
            }
        }
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }
}
