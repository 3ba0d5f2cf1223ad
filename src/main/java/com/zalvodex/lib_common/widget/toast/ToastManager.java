/*
 * Shows short toasts built by ToastFactory and chooses the context for the caller. Each show
 * helper passes a fixed type code to quickShow. create hands back the builder for callers that
 * need another type or duration.
 */
package com.zalvodex.lib_common.widget.toast;

import android.content.Context;
import android.widget.Toast;

import com.zalvodex.lib_common.runtime.ActivityStackManager;
import com.zalvodex.lib_common.runtime.ApplicationRepository;
import com.zalvodex.lib_common.runtime.ApplicationRunStateManager;
import com.zalvodex.lib_common.utils.ObjectUtil;
import com.zalvodex.lib_common.widget.toast.factory.ToastFactory;

/**
 * <p>
 * Description: Toast管理类<br/>
 * </p>
 */

public final class ToastManager {

    /**
     * 创建Toast构造器
     *
     * @param type 类型
     * @return
     */
    public static ToastFactory.ToastBuilder create(int type) {
        // Returns a builder only, and nothing is shown until the caller makes and shows the toast.
        return ToastFactory.factory(type);
    }

    /**
     * 成功
     */
    public static void showSuccess(String msg) {
        quickShow(5, msg);
    }

    /**
     * 失败
     */
    public static void showError(String msg) {
        quickShow(3, msg);
    }

    /**
     * 提示
     */
    public static void showPrompt(String msg) {
        quickShow(7, msg);
    }

    /**
     * 默认
     */
    public static void showDefault(String msg) {
        quickShow(1, msg);
    }

    /**
     * 签到
     */
    public static void showSign(String msg) {
        quickShow(9, msg);
    }

    private static void quickShow(int type, String msg){
        boolean isForeground = !ApplicationRunStateManager.getInstance().isAppBackGround();
        Context target;
        // The visible activity is used only while the app is in the foreground and an activity is
        // recorded. Otherwise, such as when the app is in the background, the application context
        // is used.
        if (isForeground && ObjectUtil.isNotNull(ActivityStackManager.getInstance().getCurrentDisplayActivity())) {
            target = ActivityStackManager.getInstance().getCurrentDisplayActivity();
        } else {
            target = ApplicationRepository.application();
        }
        ToastFactory.factory(type).make(target, msg, Toast.LENGTH_SHORT).show();
    }
}
