/*
 * Shows a bottom dialog with eight radio buttons for refund reasons. attachView binds the buttons,
 * and attachListener makes the group's change listener map the checked button to a type from 1 to
 * 8 and a Chinese reason text. The listener hands both to the callback stored by showRefund, then
 * dismisses the dialog. setSelect checks a button by type number while selectingInCode is set, so
 * that preselection never reaches the callback; because every button field stays null until
 * attachView runs, it does nothing before then.
 */
package com.galbenor.module_order.widget

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup

import com.galbenor.module_order.R
import com.zalvodex.lib_common.widget.dialog.BaseBottomDialog

class AfterOrderRefundDialog(context: Context) : BaseBottomDialog(context) {

    private var rgSelectRefund: RadioGroup? = null
    private var rb_type_1: RadioButton? = null
    private var rb_type_2: RadioButton? = null
    private var rb_type_3: RadioButton? = null
    private var rb_type_4: RadioButton? = null
    private var rb_type_5: RadioButton? = null
    private var rb_type_6: RadioButton? = null
    private var rb_type_7: RadioButton? = null
    private var rb_type_8: RadioButton? = null
    private var ivClose: ImageView? = null
    /**
     * Receives (type, reason text); it stays null until showRefund, so a selection made before
     * then only dismisses the dialog.
     */
    private var runnable: ((Int, String) -> Unit)? = null
    /**
     * Set only for the duration of setSelect; RadioButton.isChecked fires the group listener
     * synchronously, so the flag is read while that listener runs.
     */
    private var selectingInCode = false

    override fun getLayoutRes(): Int {
        return R.layout.dialog_after_order_refund_layout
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
        rgSelectRefund = view?.findViewById(R.id.rg_select_refund)
        rb_type_1 = view?.findViewById(R.id.rb_type_1)
        rb_type_2 = view?.findViewById(R.id.rb_type_2)
        rb_type_3 = view?.findViewById(R.id.rb_type_3)
        rb_type_4 = view?.findViewById(R.id.rb_type_4)
        rb_type_5 = view?.findViewById(R.id.rb_type_5)
        rb_type_6 = view?.findViewById(R.id.rb_type_6)
        rb_type_7 = view?.findViewById(R.id.rb_type_7)
        rb_type_8 = view?.findViewById(R.id.rb_type_8)
        ivClose = view?.findViewById(R.id.iv_close)
    }

    override fun attachData() {

    }

    override fun attachListener() {
        // This also fires when setSelect checks a button in code; those changes are ignored here.
        rgSelectRefund?.setOnCheckedChangeListener { _, checkedId ->
            if (selectingInCode) return@setOnCheckedChangeListener
            Log.e("TAG", "attachListener: $checkedId")
            // These defaults ("" and 0) reach the callback if the checked id matches none of the
            // eight buttons, such as -1 when nothing is checked.
            var modeRight = ""
            var type = 0
            // Uses the group's current checked id; for example, tapping rb_type_3 yields type 3
            // with the colour/pattern/style mismatch text.
            when (rgSelectRefund?.checkedRadioButtonId) {
                R.id.rb_type_1 -> {
                    modeRight = "七天无理由"
                    type = 1
                }
                R.id.rb_type_2 -> {
                    modeRight = "大小/尺寸与商品描述不符"
                    type = 2
                }
                R.id.rb_type_3 -> {
                    modeRight = "颜色/图案/款式与商品描述不符"
                    type = 3
                }
                R.id.rb_type_4 -> {
                    modeRight = "材质与商品描述不符"
                    type = 4
                }
                R.id.rb_type_5 -> {
                    modeRight = "做工粗糙/有瑕疵"
                    type = 5
                }
                R.id.rb_type_6 -> {
                    modeRight = "质量问题"
                    type = 6
                }
                R.id.rb_type_7 -> {
                    modeRight = "未按约定时间发货"
                    type = 7
                }
                R.id.rb_type_8 -> {
                    modeRight = "其他"
                    type = 8
                }
            }
            // The callback runs before dismiss, so the caller gets the choice while the dialog is
            // still showing.
            runnable?.invoke(type, modeRight)
            dismiss()
        }
        // Closing by the icon dismisses without calling the callback, so the caller gets no
        // result.
        ivClose?.setOnClickListener { dismiss() }
    }

    override fun detachView() {

    }

    /**
     * Stores the callback before show(), replacing any earlier one, so the next user choice goes
     * to this caller.
     */
    fun showRefund(runnable: ((Int, String) -> Unit)) {
        this.runnable = runnable
        show()
    }

    /**
     * Ids outside 1 to 8 check nothing. After this call, only picking a different reason fires the
     * listener, because tapping an already checked radio button changes nothing.
     */
    fun setSelect(id: Int) {
        selectingInCode = true
        when (id) {
            1 -> {
                rb_type_1?.isChecked = true
            }
            2 -> {
                rb_type_2?.isChecked = true
            }
            3 -> {
                rb_type_3?.isChecked = true
            }
            4 -> {
                rb_type_4?.isChecked = true
            }
            5 -> {
                rb_type_5?.isChecked = true
            }
            6 -> {
                rb_type_6?.isChecked = true
            }
            7 -> {
                rb_type_7?.isChecked = true
            }
            8 -> {
                rb_type_8?.isChecked = true
            }
        }
        // Cleared again so that later user taps are reported.
        selectingInCode = false
    }
}
