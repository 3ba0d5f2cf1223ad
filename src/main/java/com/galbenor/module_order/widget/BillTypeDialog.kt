/*
 * Shows a bottom dialog with two text options. Tapping tv_select_person sends "1" and tapping
 * tv_select_e sends "2" to the callback stored by showBill, and the dialog then dismisses itself.
 * Tapping outside cancels the dialog without any result.
 */
package com.galbenor.module_order.widget

import android.content.Context
import android.view.View
import android.widget.TextView

import com.galbenor.module_order.R
import com.zalvodex.lib_common.widget.dialog.BaseBottomDialog

class BillTypeDialog(context: Context) : BaseBottomDialog(context) {
    /**
     * Null until showBill runs, so a tap before that only dismisses the dialog.
     */
    private var runnable: ((String) -> Unit)? = null
    private var tv_select_person: TextView? = null
    private var tv_select_e: TextView? = null
    override fun getLayoutRes(): Int {
        return R.layout.dialog_order_bill_layout
    }

    override fun pixelsHeightScale(): Float {
        return 0f
    }

    override fun pixelsWidthScale(): Float {
        return 1f
    }

    override fun canceledOnTouchOutside(): Boolean {
        return true
    }

    override fun attachView(view: View?) {
        tv_select_person = view?.findViewById(R.id.tv_select_person)
        tv_select_e = view?.findViewById(R.id.tv_select_e)
    }

    override fun attachData() {

    }

    override fun attachListener() {
        tv_select_person?.setOnClickListener {
            runnable?.invoke("1")
            dismiss()
        }
        tv_select_e?.setOnClickListener {
            runnable?.invoke("2")
            dismiss()
        }
    }

    override fun detachView() {

    }

    /**
     * Stores the callback before showing, replacing any earlier one.
     */
    fun showBill(runnable: ((String) -> Unit)) {
        this.runnable = runnable
        show()
    }
}
