/*
 * Lets the user type a points amount on a number keypad to deduct from a payment. The typed figure
 * is kept in tvCount, and that figure times 100 goes into tv_many as the points value. After each
 * key, the entry is checked against the payable amount, the per-order cap and the available
 * points, and isEffective records whether it passed. The confirm button passes tv_many's text to
 * the OnIntegralListener and closes the dialog only while isEffective is true. The starting texts
 * come from attachData, which is called in init.
 */
package com.galbenor.module_shop.dialog

import android.content.Context
import android.view.View
import android.widget.TextView

import com.galbenor.module_shop.R
import com.galbenor.module_shop.widget.NumberKeyboardView
import com.zalvodex.lib_common.widget.dialog.BaseBottomDialog
import com.zalvodex.lib_common.widget.toast.ToastManager

class IntegralDialog(context: Context,private val maxIntegral:Int, private val totalInternal:Int, private val hasInternal:Int, private val payMany:Double) :
    BaseBottomDialog(context) {
    private var tvCount: TextView? = null
    private var tv_enter: TextView? = null
    private var tv_many: TextView? = null
    private var tv_max_integral: TextView? = null
    private var tvHasIntegral: TextView? = null
    private var keyboardView: NumberKeyboardView? = null
    private var listener: OnIntegralListener? = null
    /**
     * Gate for the confirm button: it is set true after construction and then rewritten by every
     * insert or delete key.
     */
    private var isEffective = false

    init {
        attachData()
        isEffective = true
    }

    override fun getLayoutRes(): Int = R.layout.dialog_integral_layout

    override fun attachView(inflate: View?) {
        tvCount = inflate?.findViewById(R.id.tv_integral)
        tv_enter = inflate?.findViewById(R.id.tv_enter)
        tv_many = inflate?.findViewById(R.id.tv_many)
        tv_max_integral = inflate?.findViewById(R.id.tv_max_integral)
        tvHasIntegral = inflate?.findViewById(R.id.tv_has_integral)
        keyboardView = inflate?.findViewById(R.id.view_keyboard)
    }

    override fun attachListener() {
        tv_enter?.setOnClickListener {
            if (isEffective) {
                listener?.inputIntegral(tv_many?.text?.toString() ?: "0")
                dismiss()
            } else {
                ToastManager.showDefault("积分输入错误")
            }
        }

        keyboardView?.setIOnKeyboardListener(object : NumberKeyboardView.IOnKeyboardListener {
            override fun onInsertKeyEvent(text: String?) {
                if (text != null && text.isNotEmpty()) {
                    // A lone zero is cleared so that the next digit replaces it rather than
                    // leaving a leading zero.
                    if (tvCount?.text == "0") {
                        tvCount?.text = ""
                    }
                    // When the field is empty the length cap is skipped, so the first digit is
                    // always accepted; after that, input stops at eight digits.
                    if (tvCount?.text.toString().length > 0) {
                        if ("${tvCount?.text}${text}".length >= 9) {
                            return
                        }
                    }
                    tvCount?.text = "${tvCount?.text}$text"
                    // Example: tvCount "12" plus key "5" gives "125", and tv_many becomes "12500".
                    val integral = tvCount?.text.toString().toInt() * 100
                    tv_many?.text = integral.toString()
                    // The checks run in order and the first failure wins: the entered amount above
                    // payMany, then points above maxIntegral, then points above totalInternal.
                    // Example with maxIntegral 5000, totalInternal 3000 and payMany 100.0:
                    // entering 40 gives 4000 points, which is within the cap but above the 3000
                    // available, so it is rejected.
                    if (tvCount?.text.toString().toInt() > payMany) {
                        isEffective = false
                        ToastManager.showDefault("积分抵扣不成超过总价格")
                    }else{
                        if (integral > maxIntegral) {
                            isEffective = false
                            ToastManager.showDefault("最多可抵扣积分${maxIntegral}")
                        } else {
                            if (integral > totalInternal) {
                                isEffective = false
                                ToastManager.showDefault("最多可用积分${totalInternal}")
                            }else{
                                isEffective = true
                            }
                        }
                    }
                }
            }

            override fun onDeleteKeyEvent() {
                if (tvCount != null) {
                    // Removes the last digit. If that empties the field it becomes "0", so the
                    // points value becomes 0, and the same three checks run again.
                    if (tvCount?.text?.length!! > 0) {
                        tvCount?.text = tvCount?.text?.subSequence(0, tvCount?.text?.length!! - 1)
                        if (tvCount?.text?.length == 0) {
                            tvCount?.text = "0"
                        }
                        val integral = tvCount?.text.toString().toInt() * 100
                        tv_many?.text = integral.toString()
                        if (tvCount?.text.toString().toInt() > payMany) {
                            isEffective = false
                            ToastManager.showDefault("积分抵扣不成超过总价格")
                        } else if (integral > maxIntegral) {
                            isEffective = false
                            ToastManager.showDefault("最多可抵扣积分${maxIntegral}")
                        } else {
                            if (integral > totalInternal) {
                                isEffective = false
                                ToastManager.showDefault("最多可用积分${totalInternal}")
                            }else{
                                isEffective = true
                            }
                        }
                    }
                }
            }

            override fun onCancel() {

            }

        })
    }

    override fun attachData() {
        tvHasIntegral?.text = "${totalInternal} (可用积分)"
        tv_max_integral?.text = "本次最多可用${maxIntegral}积分"
        tv_many?.text = hasInternal.toString()
        // Integer division truncates here. For example, hasInternal 250 shows 2 in tvCount while
        // tv_many keeps 250 until the first key press.
        tvCount?.text = (hasInternal / 100).toString()
    }

    override fun pixelsHeightScale(): Float {
        return 0f
    }

    override fun pixelsWidthScale(): Float {
        return 1f
    }

    override fun detachView() {

    }

    override fun canceledOnTouchOutside(): Boolean = true

    /**
     * If no listener is set, a valid confirm simply dismisses the dialog.
     */
    fun setIntegralListener(listener: OnIntegralListener) {
        this.listener = listener
    }

}
