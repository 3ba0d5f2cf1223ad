/*
 * Stops a scrolling parent from taking touch drags while this text field's own content can scroll.
 * For each event, it uses canScrollVertically to decide and sets the parent's disallow-intercept
 * flag to match.
 */
package com.zalvodex.lib_common.widget.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 多行输入框：放在可滚动的页面里时，内容超出高度则先滚动输入框自身，滚到头再交给外层。
 */
public class EditTextPlus extends AppCompatEditText {

    public EditTextPlus(Context context) {
        super(context);
    }

    public EditTextPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextPlus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // True if the content can move down (1) or up (-1). Text that fits within the height gives
        // false, so the parent scrolls as usual.
        boolean canScroll = canScrollVertically(1) || canScrollVertically(-1);
        if (getParent() != null) {
            int action = event.getActionMasked();
            if (canScroll && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE)) {
                getParent().requestDisallowInterceptTouchEvent(true);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // Clearing the flag when the gesture ends hands later gestures back to the parent.
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return super.onTouchEvent(event);
    }
}
