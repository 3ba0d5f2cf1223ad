/*
 * Adapts the platform seek bar listener to a three-method interface. Its progress callback also
 * gets the progress as a float equal to the integer value, for example 25 and 25.0. The fromUser
 * flag is dropped, so the listener cannot tell a drag from setSeekProgress.
 */
package com.galbenor.vehicle.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * 续航计算器的温度刻度条：进度就是温度值（范围由布局的 android:min / android:max 给出），
 * 监听器同时收到整数和浮点两种进度。
 */
class IndicatorSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    interface OnIndicatorSeekBarChangeListener {
        fun onProgressChanged(seekBar: SeekBar?, progress: Int, progressFloat: Float)

        fun onStartTrackingTouch(seekBar: SeekBar?)

        fun onStopTrackingTouch(seekBar: SeekBar?)
    }

    /**
     * Each call installs a new platform listener that replaces the previous one.
     */
    fun setOnSeekBarChangeListener(listener: OnIndicatorSeekBarChangeListener) {
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                listener.onProgressChanged(seekBar, progress, progress.toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                listener.onStartTrackingTouch(seekBar)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                listener.onStopTrackingTouch(seekBar)
            }
        })
    }

    /**
     * Goes through the platform setProgress, which reports to the listener when the value changes.
     */
    fun setSeekProgress(progress: Int) {
        setProgress(progress)
    }
}
