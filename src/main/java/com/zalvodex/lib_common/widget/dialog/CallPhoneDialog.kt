/*
 * Shows a bottom dialog offering one phone number: tapping the number reports it to the listener
 * and closes the dialog, while tv_enter only closes it. Overridden hooks find the views and wire
 * the clicks. Call setCallPhoneNum before the number can be tapped.
 */
package com.zalvodex.lib_common.widget.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.zalvodex.lib_common.R

class CallPhoneDialog(context: Context) : BaseBottomDialog(context) {

    private var tv_phone: TextView? = null
    private var tv_enter: TextView? = null

    private lateinit var phoneNum: String

    private var listener: OnSelectListener? = null

    override fun pixelsHeightScale(): Float = 0.0f

    override fun pixelsWidthScale(): Float = 1.0f

    override fun canceledOnTouchOutside(): Boolean = true

    override fun attachView(view: View?) {
        tv_phone = view?.findViewById(R.id.tv_phone)
        tv_enter = view?.findViewById(R.id.tv_enter)
    }

    override fun attachData() {

    }

    override fun attachListener() {
        tv_enter?.setOnClickListener { dismiss() }
        tv_phone?.setOnClickListener {
            // phoneNum is lateinit, so this throws if setCallPhoneNum was never called.
            listener?.onCall(phoneNum)
            dismiss()
        }
    }

    override fun detachView() {

    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_call_layout
    }

    fun setCallPhoneNum(phoneNum: String) {
        // If attachView has not yet found tv_phone, only the field is stored and no text is shown.
        tv_phone?.text = phoneNum
        this.phoneNum = phoneNum
    }

    fun setOnSelectListener(listener: OnSelectListener) {
        this.listener = listener
    }

    interface OnSelectListener {
        fun onCall(phoneNum: String)
    }

}
