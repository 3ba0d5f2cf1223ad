package com.zalvodex.lib_common.box.ktx

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.fragment.app.FragmentActivity
import com.zalvodex.lib_common.R
import com.zalvodex.lib_common.box.crash.Result
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

/**
 * Extensions for [View].
 *
 */

/**
 * Invoke the given function [runnable][Runnable] when this view is detached from window.
 * @see [View.addOnAttachStateChangeListener]
 */
fun View?.doOnDetachedFromWindow(runnable: (() -> Unit)?) {
    if (this == null) return
    if (runnable == null) return
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) { }

        override fun onViewDetachedFromWindow(v: View) {
            runnable()
            // The listener removes itself, so runnable runs on the first detach only.
            v?.removeOnAttachStateChangeListener(this)
        }
    })
}

/**
 * Invoke the given function [runnable][Runnable] when this view is attached to window.
 * @see [View.addOnAttachStateChangeListener]
 */
fun View?.doOnViewAttachedToWindow(runnable: (() -> Unit)?) {
    if (this == null) return
    if (runnable == null) return
    // Adding the listener does not fire for a view that is already attached; runnable waits for
    // the next attach. It runs on each attach until the first detach removes the listener.
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener{

        override fun onViewDetachedFromWindow(v: View) {
            v?.removeOnAttachStateChangeListener(this)
        }

        override fun onViewAttachedToWindow(v: View) {
            runnable()
        }
    })
}

/**
 * Get the visible rect of this view, the result is equivalent with the [View.getGlobalVisibleRect].
 */
val View.visibleRect: Rect get() = Rect().also { getGlobalVisibleRect(it) }

/**
 * Safe click listener with these param-issue below:
 * param issue 1：For [View.setOnClickListener]， when user use the second param of type [Boolean]
 * but not pass the name for it， It will be conflict
 * with the parameter type ((v:View?) -> Unit)?;
 * param issue 2:Gain the param v [View] but not use [it]
 * @see [View.setOnClickListener]
 */
fun View?.doOnClick(onClickAction: ((View) -> Unit)?) {
    // A null action still installs a listener, which makes the view clickable.
    this?.setOnClickListener {
        onClickAction?.invoke(it)
    }
}

/**
 * Called if a view is currently attached to a Context Activity context, returns null if not attach
 * to a Context or the Activity context could not be found.
 *
 */
val View.hostActivity: Activity? get() = this.context.activity()

/**
 * Called if a view is currently attached to a Context FragmentActivity context, returns null if not attach
 * to a Context or the FragmentActivity context could not be found.
 *
 */
val View.hostFragmentActivity: FragmentActivity? get() = this.hostActivity?.asFragmentActivity()

/**
 * Make view's visibility to [View.VISIBLE]
 */
fun View.makeVisible() {
    visibility = View.VISIBLE
}

/**
 * Make view's visibility to [View.GONE]
 */
fun View.makeGone() {
    visibility = View.GONE
}

/**
 * Make view's visibility to [View.INVISIBLE]
 */
fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

/**
 * Remove this view from it's parent.
 */
fun View?.removeSelf() {
    if (null == this) return
    val result: Result<Unit> = try {
        val parent = this@removeSelf.parent
        // A parent that is not a ViewGroup leaves the view in place. Exceptions from removeView
        // are printed and never rethrown.
        if (null != parent) {
            (parent as? ViewGroup?)?.removeView(this@removeSelf)
        }
        Result(Unit, null)
    } catch (t: Throwable) {
        t.printStackTrace()
        Result(null, t)
    }
    result.isSuccessful
}

/**
 * 在（0 , 0）处模拟一次点击事件
 */
fun View?.simulateClick() {
    this?.simulateClick(0f, 0f)
}

/**
 *
 * 模拟一次点击事件
 *
 * @param x 点击的X坐标。
 * @param y 点击的Y坐标。
 */
fun View?.simulateClick(x: Float, y: Float) {
    if (this == null) {
        return
    }
    val downTime = SystemClock.uptimeMillis()
    // If uptime is T, the down event is stamped T+100 and the up event T+1100.
    var eventTime = SystemClock.uptimeMillis() + 100
    val action = MotionEvent.ACTION_DOWN
    val metaState = 0
    val motionEvent = MotionEvent.obtain(
        downTime,
        eventTime,
        action,
        x,
        y,
        metaState
    )
    // 调用dispatchTouchEvent方法进行手势分发
    this.dispatchTouchEvent(motionEvent)
    // upTime比eventTime需要大
    eventTime += 1000
    // 模拟手指在按下1000ms后抬起
    val upTime = downTime + 1000
    val upEvent = MotionEvent.obtain(
        upTime, eventTime,
        MotionEvent.ACTION_UP, x, y, metaState
    )
    this.dispatchTouchEvent(upEvent)
}

/**
 * Update margin
 *
 */
fun View.updateMargin(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
) {
    val param = layoutParams
    if (param is ViewGroup.MarginLayoutParams) {
        left?.also {
            // left and right map to start and end margins, so in RTL layouts they land on the
            // opposite sides. A null argument leaves that margin unchanged.
            param.marginStart = it
        }
        top?.also {
            param.topMargin = it
        }
        right?.also {
            param.marginEnd = it
        }
        bottom?.also {
            param.bottomMargin = it
        }

        // Assigning layoutParams again makes the view lay out again with the new margins. Params
        // that are not MarginLayoutParams are left untouched.
        layoutParams = param
    }
}

/**设置渐变色背景以及 4个角的圆角半径都不一样
 * 左上，右上，右下，左下的顺序
 */
fun View.setGradientBackgroundAndRadius(@ColorInt colors: IntArray,cornerRadii: FloatArray) {
    val background = GradientDrawable().apply {
        orientation = GradientDrawable.Orientation.LEFT_RIGHT
        setColors(colors)
        // GradientDrawable expects 8 values, an x/y radius pair per corner, in the order top-left,
        // top-right, bottom-right, bottom-left.
        this.cornerRadii = cornerRadii
    }
    // setBackground exists only above API 15; older levels need setBackgroundDrawable.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
        setBackground(background)
    } else {
        setBackgroundDrawable(background)
    }
}

/**设置渐变色背景以及 4个角的圆角半径都一样
 */
fun View.setGradientBackgroundAndRadius(@ColorInt colors: IntArray,radius: Float) {
    val background = GradientDrawable().apply {
        orientation = GradientDrawable.Orientation.LEFT_RIGHT
        setColors(colors)
        cornerRadius = radius
    }
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
        setBackground(background)
    } else {
        setBackgroundDrawable(background)
    }
}

/**设置背景以及 4个角的圆角半径都不一样
 * 左上，右上，右下，左下的顺序
 */
fun View.setBackgroundAndRadius(@ColorInt color: Int, cornerRadii: FloatArray) {
    val background = GradientDrawable().apply {
        setColor(color)
        this.cornerRadii = cornerRadii
    }
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
        setBackground(background)
    } else {
        setBackgroundDrawable(background)
    }
}

/**设置背景以及 4个角的圆角半径都一样
 */
fun View.setBackgroundAndRadius(@ColorInt color: Int, radius: Float) {
    val background = GradientDrawable().apply {
        setColor(color)
        cornerRadius = radius
    }
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
        setBackground(background)
    } else {
        setBackgroundDrawable(background)
    }
}

/**设置背景圆角没有背景颜色
 * 4个角的圆角半径都不一样
 * 左上，右上，右下，左下的顺序
 */
fun View.setRadius(cornerRadii: FloatArray) {
    val background = GradientDrawable().apply {
        setColor(Color.TRANSPARENT)
        this.cornerRadii = cornerRadii
    }
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
        setBackground(background)
    } else {
        setBackgroundDrawable(background)
    }
}

/**设置背景圆角没有背景颜色
 * 4个角的圆角半径都一样
 */
fun View.setRadius(radius: Float) {
    val background = GradientDrawable().apply {
        setColor(Color.TRANSPARENT)
        cornerRadius = radius
    }
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
        setBackground(background)
    } else {
        setBackgroundDrawable(background)
    }
}

/**设置四周不带圆角的边框**/
fun View.setStroke(strokeWidth: Int, @ColorInt strokeColor: Int,@ColorInt backgroundColor:Int = Color.TRANSPARENT) {
    val background = GradientDrawable().apply {
        setColor(backgroundColor)
        setStroke(strokeWidth, strokeColor)
    }
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
        setBackground(background)
    } else {
        setBackgroundDrawable(background)
    }
}

/**设置四周带有相同弧度圆角和边框**/
fun View.setStroke(strokeWidth: Int, @ColorInt strokeColor: Int, corner: Float,@ColorInt backgroundColor:Int = Color.TRANSPARENT) {
    val background = GradientDrawable().apply {
        setColor(backgroundColor)
        cornerRadius = corner
        setStroke(strokeWidth, strokeColor)
    }
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
        setBackground(background)
    } else {
        setBackgroundDrawable(background)
    }
}

/**设置四周带有不同弧度圆角和边框**/
fun View.setStroke(strokeWidth: Int, @ColorInt strokeColor: Int, corner: FloatArray,@ColorInt backgroundColor:Int = Color.TRANSPARENT) {
    val background = GradientDrawable().apply {
        setColor(backgroundColor)
        cornerRadii = corner
        setStroke(strokeWidth, strokeColor)
    }
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
        setBackground(background)
    } else {
        setBackgroundDrawable(background)
    }
}

/**将View转换为Bitmap**/
fun View.convertViewToBitmap(): Bitmap {
    // UNSPECIFIED specs let the view take its content size and ignore its current bounds. The
    // layout call below moves it to (0, 0).
    measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    layout(0, 0, measuredWidth, measuredHeight)
    // createBitmap throws if the measured width or height is 0.
    val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    draw(canvas)
    canvas.save()
    return bitmap
}

/**
 * 将View的点击事件转换为Flow
 */
fun View.clickFlow(): Flow<Unit> = callbackFlow {
    // This replaces any click listener already on the view. offer drops a click instead of
    // suspending when the channel buffer is full.
    setOnClickListener {
        this.trySend(Unit)
    }
    // On cancel this clears whatever click listener the view has by then, including one set after
    // collection began.
    awaitClose { setOnClickListener(null) }
}

/**
 *  在thresholdMillis间隔内只发射第一个值
 *  @param thresholdMillis
 *  @return Flow<T>
 */
fun <T> Flow<T>.throttleFirst(thresholdMillis: Long): Flow<T> = flow {
    // lastTime is declared inside the flow builder, so each collector throttles on its own.
    var lastTime = 0L
    collect { value ->
        val currentTime = System.currentTimeMillis()
        // lastTime starts at 0, so the first value always passes. With thresholdMillis 500, values
        // at t, t+300 and t+600 emit only the first and third. A gap of exactly 500 is dropped
        // because the test is strict.
        if (currentTime - lastTime > thresholdMillis) {
            lastTime = currentTime
            emit(value)
        }
    }
}


/**
 * View 单次点击
 *
 * @param interval 延时间隔
 */
fun View.determineTriggerSingleClick(
    interval: Int = 1500,
    isShareSingleClick: Boolean = true,
    listener: View.OnClickListener
) {
    // When isShareSingleClick is true the last-click time is kept as a tag on the activity's decor
    // view, so every view in that activity shares one throttle window. Without a reachable
    // activity, or when the flag is false, the view keeps its own timestamp.
    val decorView = if (isShareSingleClick) getActivity(this)?.window?.decorView else null
    ((decorView ?: this).run {
        val lastClickTime =
            getTag(R.id.single_click_tag_last_single_click_millis) as? Long ?: 0L
        val diffClickTime = SystemClock.uptimeMillis() - lastClickTime
        // With interval 1500, a click at uptime 10000 passes and a click on another view at 11000
        // is dropped, since 1000 < 1500. The check is inclusive, so a click at 11500 passes.
        if (diffClickTime >= interval) {
            setTag(
                R.id.single_click_tag_last_single_click_millis,
                SystemClock.uptimeMillis()
            )
            // This runs the listener at once rather than installing it, so it belongs inside an
            // existing click handler. The listener gets this view even when the tag lives on the
            // decor view.
            listener.onClick(this@determineTriggerSingleClick)
        }
    })
}

private fun getActivity(view: View): Activity? {
    var context = view.context
    // Unwraps nested ContextWrapper layers until an Activity is found. A base context that is not
    // a wrapper ends the search with null.
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    return null
}
