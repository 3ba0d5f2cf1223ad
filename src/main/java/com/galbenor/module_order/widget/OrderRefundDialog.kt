/*
 * Shows a bottom-sheet refund form with the refund amount, a radio group of refund reasons and a
 * free-text field capped at 50 characters. showRefund stores the callback, writes the amount and
 * opens the dialog. On submit, the checked radio button maps to a type code from "1" to "4". The
 * callback then gets the entered text and that code, and the dialog closes. If no reason is
 * checked, a toast is shown and the dialog stays open.
 */
package com.galbenor.module_order.widget

import android.content.Context
import android.graphics.Typeface
import android.text.InputFilter
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import com.allen.library.SuperTextView
import com.galbenor.module_order.R
import com.galbenor.module_service.bean.vehicle.strAddComma
import com.zalvodex.lib_common.widget.dialog.BaseBottomDialog
import com.zalvodex.lib_common.widget.toast.ToastManager

private const val MAX_LEN = 50

class OrderRefundDialog(context: Context) : BaseBottomDialog(context) {
    private var ivClose: ImageView? = null
    private var tvRefundAmount: SuperTextView? = null
    private var rgSelectRefund: RadioGroup? = null
    private var edRefund: EditText? = null
    private var tvSubmit: TextView? = null
    private var amount = ""
    private var runnable: ((String, String) -> Unit)? = null

    /**
     * Inside the class this member shadows the top-level MAX_LEN, so the input filter reads this
     * getter, and both give 50.
     */
    private val MAX_LEN get() = 50

    fun showRefund(amount: String, runnable: (String, String) -> Unit) {
        this.amount = amount
        this.runnable = runnable

        // The amount is formatted by strAddComma and prefixed with ¥.
        tvRefundAmount?.setRightString("¥" + strAddComma(amount))
        show()
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_order_refund_layout
    }

    override fun attachView(view: View?) {
        ivClose = view?.findViewById(R.id.iv_close)
        tvRefundAmount = view?.findViewById(R.id.tv_refund_amount)
        rgSelectRefund = view?.findViewById(R.id.rg_select_refund)
        edRefund = view?.findViewById(R.id.ed_refund)
        tvSubmit = view?.findViewById(R.id.tv_submit)
        tvRefundAmount?.leftTextView?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }

    override fun attachListener() {
        ivClose?.setOnClickListener {
            dismiss()
        }
        rgSelectRefund?.setOnCheckedChangeListener { radioGroup: RadioGroup, index: Int ->
            Log.e("TAG", "attachListener: $index")
        }
        // Assigning filters replaces any filters set in the layout, and typed or pasted text past
        // 50 characters is cut off.
        edRefund?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(MAX_LEN))
        tvSubmit?.setOnClickListener {
            // RadioGroup reports -1 when no button is checked, so submit stops here and the dialog
            // stays open.
            if (rgSelectRefund?.checkedRadioButtonId == -1) {
                ToastManager.showDefault("请选择退款原因")
                return@setOnClickListener
            }
            // For example, rb_type_3 gives "3", and any other checked id falls back to "1".
            val type: String = when (rgSelectRefund?.checkedRadioButtonId) {
                R.id.rb_type_1 -> {
                    "1"
                }
                R.id.rb_type_2 -> {
                    "2"
                }
                R.id.rb_type_3 -> {
                    "3"
                }
                R.id.rb_type_4 -> {
                    "4"
                }
                else -> {
                    "1"
                }
            }

            // A null field sends an empty string, and the callback runs before dismiss().
            runnable?.invoke(edRefund?.text?.toString() ?: "", type)

            dismiss()
        }
    }

    override fun detachView() {
    }

    override fun pixelsHeightScale(): Float {
        return 0.0f
    }

    override fun pixelsWidthScale(): Float {
        return 1.0f
    }

    override fun canceledOnTouchOutside(): Boolean {
        return true
    }

    override fun attachData() {
    }
}
