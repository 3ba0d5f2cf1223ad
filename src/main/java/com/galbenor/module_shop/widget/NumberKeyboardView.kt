/*
 * Builds a four-row number pad entirely in code, with no layout file. The init block lays out 1 to
 * 9, then a last row of the cancel label, 0 and the delete label. Each key is a TextView whose
 * click goes straight to the single listener set through setIOnKeyboardListener. Clicks made
 * before a listener is set are dropped, and the view itself keeps no typed text.
 */
package com.galbenor.module_shop.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Number pad of the points dialog: keys 1-9, then cancel, 0 and delete. Each key press is handed to
 * the listener; the digits typed are kept by the caller.
 */
class NumberKeyboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface IOnKeyboardListener {
        fun onInsertKeyEvent(text: String?)
        fun onDeleteKeyEvent()
        fun onCancel()
    }

    private var listener: IOnKeyboardListener? = null

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.parseColor("#F1F1F1"))
        listOf(
            listOf("1", "2", "3"), listOf("4", "5", "6"), listOf("7", "8", "9"), listOf(CANCEL, "0", DELETE)
        ).forEach { keys ->
            val row = LinearLayout(context)
            // Width 0 with weight 1 splits each row into three equal keys, and the height is 52dp
            // converted by dp.
            keys.forEach { key -> row.addView(key(key), LayoutParams(0, dp(52), 1f)) }
            addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    fun setIOnKeyboardListener(listener: IOnKeyboardListener) {
        this.listener = listener
    }

    private fun key(key: String) = TextView(context).apply {
        text = key
        gravity = Gravity.CENTER
        textSize = 20f
        setTextColor(Color.parseColor("#333333"))
        setBackgroundColor(if (key == CANCEL || key == DELETE) Color.parseColor("#E0E0E0") else Color.WHITE)
        setOnClickListener {
            // The key's label decides the action, so the two constant labels must never equal a
            // digit. Digit keys pass their own label as the inserted text.
            when (key) {
                CANCEL -> listener?.onCancel()
                DELETE -> listener?.onDeleteKeyEvent()
                else -> listener?.onInsertKeyEvent(key)
            }
        }
    }

    /**
     * Truncates toward zero. For example, 52 at density 2.625 gives 136.5, which becomes 136 px.
     */
    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    private companion object {
        const val CANCEL = "取消"
        const val DELETE = "删除"
    }
}
