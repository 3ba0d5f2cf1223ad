/*
 * Catches the back key before the soft keyboard handles it and passes it to a registered
 * BackListener instead. With no listener set, the default behaviour applies and the keyboard
 * closes.
 */
package com.zalvodex.lib_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 输入框：软键盘弹出时按返回键，先交给 BackListener（如关闭评论弹窗）。
 */
public class BackEditText extends AppCompatEditText {

    private BackListener backListener;

    public BackEditText(Context context) {
        super(context);
    }

    public BackEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BackEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBackListener(BackListener backListener) {
        this.backListener = backListener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the key-up event is consumed, and the matching key-down still goes to super.
        // Returning true stops the input method from also acting on this back press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && backListener != null) {
            backListener.back(this);
            return true;
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public interface BackListener {
        void back(BackEditText editText);
    }
}
