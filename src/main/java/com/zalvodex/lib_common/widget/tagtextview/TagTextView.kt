package com.zalvodex.lib_common.widget.tagtextview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.zalvodex.lib_common.widget.tagtextview.adapter.BaseTagAdapter

/**
 * 文字前可加图片标签（置顶、精华、头像……），文字中的关键字可着色、可点击（见 ex 包）。
 * 先设置 text，再加标签和关键字。
 */
class TagTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** 本次点击已由某个关键字处理，整段文字的点击不再回调 -1 */
    private var tagClicked = false

    fun setTextTag(@DrawableRes resId: Int) {
        setTextTag(listOf<Any>(resId))
    }

    fun setTextTag(resIds: IntArray) {
        setTextTag(resIds.toList())
    }

    fun setTextTag(bitmap: Bitmap) {
        setTextTag(listOf<Any>(bitmap))
    }

    /**
     * 标签按顺序放在文字前；元素可以是 drawable 资源 id、Bitmap 或 Drawable。
     */
    fun setTextTag(tags: List<Any>) {
        setTagDrawables(tags.mapNotNull {
            when (it) {
                is Int -> ContextCompat.getDrawable(context, it)
                is Bitmap -> BitmapDrawable(resources, it)
                is Drawable -> it
                else -> null
            }
        })
    }

    fun setTextTag(adapter: BaseTagAdapter<*>) {
        setTagDrawables((0 until adapter.getCount()).mapNotNull { viewToDrawable(adapter.convert(it)) })
    }

    private fun setTagDrawables(drawables: List<Drawable>) {
        if (drawables.isEmpty()) return
        val builder = SpannableStringBuilder()
        val lineHeight = (textSize * 1.2f).toInt()
        drawables.forEach { drawable ->
            val width = drawable.intrinsicWidth
            val height = drawable.intrinsicHeight
            if (width > 0 && height > 0) {
                drawable.setBounds(0, 0, width * lineHeight / height, lineHeight)
            } else {
                drawable.setBounds(0, 0, lineHeight, lineHeight)
            }
            val start = builder.length
            builder.append(" ")
            builder.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(" ")
        }
        builder.append(text)
        text = builder
    }

    private fun viewToDrawable(view: View): Drawable? {
        val spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        view.measure(spec, spec)
        if (view.measuredWidth <= 0 || view.measuredHeight <= 0) return null
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return BitmapDrawable(resources, bitmap)
    }

    /**
     * 给 [start, end) 着色；有 listener 时可点击，点击回调 tagIndex。
     */
    internal fun colorRange(color: Int, start: Int, end: Int, tagIndex: Int, underline: Boolean, listener: OnTagClickListener?) {
        val current = text ?: return
        if (start < 0 || end > current.length || start >= end) return
        val builder = current as? SpannableStringBuilder ?: SpannableStringBuilder(current)
        if (listener == null) {
            builder.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    tagClicked = true
                    listener.onTagClick(tagIndex)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                    ds.isUnderlineText = underline
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
            setOnClickListener {
                if (!tagClicked) listener.onTagClick(-1)
                tagClicked = false
            }
        }
        setText(builder, BufferType.SPANNABLE)
    }
}
