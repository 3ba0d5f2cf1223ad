/*
 * Forwards the message to ToastManager.showDefault.
 */
package com.zalvodex.lib_common.utils;

import com.zalvodex.lib_common.widget.toast.ToastManager;

public class ToastUtils {

    public static void showToast(String msg) {
        ToastManager.showDefault(msg);
    }
}
