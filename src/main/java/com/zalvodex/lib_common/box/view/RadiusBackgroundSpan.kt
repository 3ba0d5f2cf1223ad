/*
 * Paints a rounded-rectangle background behind a text range and redraws that range, optionally in
 * another color, as a ReplacementSpan. The framework measures with getSize before it calls draw;
 * getSize caches the width in mSize, which draw reads with !!, so draw relies on that earlier
 * call.
 */
package com.zalvodex.lib_common.box.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * 圆角背景Span，用于给TextView部分色块添加圆角背景、修改相应文字的颜色
 * */
class RadiusBackgroundSpan(
    color: Int,
    var radius: Int
) : ReplacementSpan() {
    var mColor: Int? = color
    var mSize: Int? = null
    var mTextColor: Int? = null

    var topM = 2
    var rightM = 2

    constructor(color: Int, radius: Int, textColor: Int) : this(color, radius) {
        this.mTextColor = textColor
    }

    constructor(color: Int, radius: Int, textColor: Int, topM: Int, rightM: Int) : this(
        color,
        radius,
        textColor
    ) {
        this.topM = topM
        this.rightM = rightM
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        strat: Int,
        end: Int,
        font: Paint.FontMetricsInt?
    ): Int {
        paint.let {
            // Text width plus one radius on each side, e.g. 40px of text with radius 8 gives 56;
            // the returned width adds 5 more.
            mSize = (it.measureText(text, strat, end) + 2 * radius).toInt()
            return mSize!! + 5
        }
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        paint.let { it ->
            val c = it.color
            if (null != mColor) {
                it.color = mColor as Int
            }
            it.isAntiAlias = true
            val fontMetricsInt = it.fontMetricsInt
            // Moves the baseline so the middle of ascent and descent sits at the middle of top and
            // bottom.
            val offsetY = (fontMetricsInt.ascent + y + y + fontMetricsInt.descent) / 2 - (top + bottom) / 2
            // topM pads above and below the glyphs; rightM extends only the right edge.
            val rectF = RectF(x, y + it.ascent() - topM, x + mSize!! + rightM, y + it.descent() + topM)
            canvas.drawRoundRect(rectF, radius.toFloat(), radius.toFloat(), it)
            if (null != mTextColor) {
                it.color = mTextColor as Int
            }
            text?.let { txt ->
                canvas.drawText(txt, start, end, x + radius, y + offsetY.toFloat(), it)
            }
            // 绘制完成后重置画笔颜色
            it.color = c
        }
    }
}
