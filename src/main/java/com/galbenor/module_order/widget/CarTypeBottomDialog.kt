/*
 * Shows a bottom dialog holding an OSPicker list of CarType items. The constructor inflates the
 * layout, wires the buttons, sizes the window and fills the picker, and mPickers starts as the
 * first item. The picker listener updates mPickers as the user scrolls, and OK passes the current
 * mPickers to the OptionSelectListener and then cancels the dialog. The items list must be
 * non-empty, and a listener must be set before OK is tapped.
 */
package com.galbenor.module_order.widget

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galbenor.module_order.R
import com.galbenor.module_order.bean.CarType
import com.zalvodex.lib_common.utils.DisplayUtil

class CarTypeBottomDialog constructor(context: Activity, items: List<CarType>) : Dialog(context, R.style.BottomDialogStyle),
        View.OnClickListener {
    /**
     * Initialized before the init block runs, so it is ready when setSelectedListener registers
     * it.
     */
    var pickerListener = OSPicker.OnItemSelectListener {
        mPickers = it
        println("选择：$it")
    }
    /**
     * Holds the current choice; it is set in init and then replaced by each picker selection.
     */
    private var mPickers: CarType
    var mOptionSelectListener:OptionSelectListener? = null
    /**
     * 主要代码，用来指定事件回调接口
     */
    fun setOptionSelectListener(optionSelectListener: OptionSelectListener?) {
        let {
            mOptionSelectListener = optionSelectListener
        }
    }

    private val contentView: View
    private val mContext: Activity
    private val mPickerView: OSPicker

    init {
        mContext = context
        contentView = LayoutInflater.from(context).inflate(R.layout.cartype_dialog_bottom, null)
        contentView.findViewById<View>(R.id.btn_cancel).setOnClickListener(this)
        contentView.findViewById<View>(R.id.tv_title).setOnClickListener(this)
        contentView.findViewById<View>(R.id.btn_ok).setOnClickListener(this)
        mPickerView = contentView.findViewById<View>(R.id.pickerscrlllview2) as OSPicker
        setContentView(contentView)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
//设置dialog的大小和位置：全宽、300dp高、底部显示
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dp2px(context, 300))
        window!!.setGravity(Gravity.BOTTOM)
//设置默认列表
        mPickers = items[0]
        mPickerView.setData(items);
//设置显示个数。最好奇数
        mPickerView.setVisibleNums(9);
//设置默认选择
        mPickerView.setDefault(0);
//设置监听
        mPickerView.setSelectedListener(pickerListener);
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Cancels without notifying the listener.
            R.id.btn_cancel -> cancel()
            R.id.btn_ok -> {
                // The !! throws NullPointerException if setOptionSelectListener was never called
                // with a non-null listener.
                mOptionSelectListener!!.selectResult(mPickers)
                cancel()
            }
        }
    }

    /**
     * 内部接口 - 用于回调监听用
     */
    interface OptionSelectListener {
        /**
         * The parameter is declared nullable, but onClick always passes the non-null current item.
         */
        fun selectResult(mPicker: CarType?)
    }
}
