/*
 * Keeps web page content above the soft keyboard by resizing the first child of the activity's
 * content FrameLayout to the window's visible height. A global layout listener runs a check on
 * each layout pass. When the visible height has changed since the previous pass, the check picks a
 * new height for the child. Each pass then requests a layout.
 */
package com.zalvodex.lib_common.utils.keyboard

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

/**
 * Web页面键盘遮挡问题解决
 */
class WebKeyboardHelper constructor(activity: Activity, isImmersed: Boolean = true) {

    /**
     * When true, the usable height is the visible frame's bottom edge, which includes the area
     * above the frame's top; when false, the top is subtracted.
     */
    private var isImmersed: Boolean

    private lateinit var mChildOfContent: View
    /**
     * Starts at 0, so any nonzero first measurement sets a height.
     */
    private var usableHeightPrevious = 0
    private var frameLayoutParams: FrameLayout.LayoutParams

    /**
     * 根据可视高度调整内容视图的高度
     * @param activity 当前的activity
     */
    private fun possiblyResizeChildOfContent(activity: Activity) {
        val usableHeightNow: Int = computeUsableHeight()
        if (usableHeightNow != usableHeightPrevious) {
            //获取根视图的高度
            var usableHeightSansKeyboard = mChildOfContent.getRootView().height
            //根视图高度和可视高度做差
            var heightDifference = usableHeightSansKeyboard - usableHeightNow
            //差值为负时改用根视图的宽度计算
            if (heightDifference < 0) {
                // If the visible height exceeds the root height, the root width is used instead as
                // the full size.
                usableHeightSansKeyboard = mChildOfContent.getRootView().width
                heightDifference = usableHeightSansKeyboard - usableHeightNow
            }
            // More than a quarter of the root size hidden counts as the keyboard being open. For
            // example, with root 2000 and usable 1200, the difference is 800, which is more than
            // 500, so the height becomes 1200.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                // 设置视图的可视高度 keyboard is visible
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference
            } else if (heightDifference >= getNavigationBarHeight(
                    activity
                )
            ) {
                // keyboard does not visible,but cause layout change 减去虚拟导航栏的高度
                frameLayoutParams.height = usableHeightSansKeyboard -
                        getNavigationBarHeight(
                            activity
                        )
            } else {
                // keyboard does not visible, nothing happened, set normal value
                frameLayoutParams.height = usableHeightNow
            }
        }
        //重新请求布局
        mChildOfContent.requestLayout()
        //更新上个可视高度的高度值
        usableHeightPrevious = usableHeightNow
    }

    /**
     * 计算视图可视高度
     */
    private fun computeUsableHeight(): Int {
        val r = Rect()
        mChildOfContent.getWindowVisibleDisplayFrame(r)
        // Uses the window's visible display frame, which shrinks at the bottom when the keyboard
        // covers part of the window.
        return if (isImmersed) r.bottom else r.bottom - r.top
    }

    /**
     * 获取虚拟功能键高度
     */
    private fun getNavigationBarHeight(context: Context): Int {
        var result = 0
        val resources: Resources = context.resources
        // Looks up the system dimension by name; an id of 0 means it was not found, and the method
        // then returns 0.
        val resourceId: Int = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    init {
        this.isImmersed = isImmersed
        // The cast requires the content view to be a FrameLayout with at least one child, whose
        // parameters must be FrameLayout.LayoutParams.
        val content = activity.findViewById<View>(android.R.id.content) as FrameLayout
        mChildOfContent = content.getChildAt(0)
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(
            ViewTreeObserver.OnGlobalLayoutListener {
                possiblyResizeChildOfContent(
                    activity
                )
            }
        )
        frameLayoutParams =
            mChildOfContent.getLayoutParams() as FrameLayout.LayoutParams
    }
}
