/*
 * Shows or hides the soft keyboard through InputMethodManager. Each does nothing when the service
 * is unavailable.
 */
package com.zalvodex.lib_common.utils.keyboard;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘显示/隐藏。
 */
public class KeyboardHelper {

    public static void showSoftInput(View view) {
        // Focus comes first, because the keyboard is shown for the focused view. SHOW_IMPLICIT
        // requests it without forcing it.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the view's window token, so any view attached to the window works.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
