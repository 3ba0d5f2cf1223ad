/*
 * Extends VideoView so it is sized from the parent's layout constraints rather than the video's
 * aspect ratio; the listener and key overrides only pass through to VideoView.
 */
package com.galbenor.module_serve.widget

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.VideoView

class CustomVideoView : VideoView {
    /**
     * The four constructors mirror View's, so the widget can be built in code or inflated from XML
     * with styles.
     */
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * 重写VideoView的onMeasure方法：
     * - 调用getDefaultSize按测量规格取宽高（默认值为0，UNSPECIFIED时取0）
     * - 通过setMeasuredDimension直接使用该宽高，不按视频比例缩放
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 按测量规格获取宽度与高度
        val width: Int = getDefaultSize(0, widthMeasureSpec)
        val height: Int = getDefaultSize(0, heightMeasureSpec)
        // super.onMeasure is never called, so VideoView's ratio sizing never runs; a width of
        // AT_MOST 1080 and a height of EXACTLY 600 give 1080x600.
        setMeasuredDimension(width, height)
    }

    override fun setOnPreparedListener(l: MediaPlayer.OnPreparedListener) {
        super.setOnPreparedListener(l)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyDown(keyCode, event)
    }

}
