/*
 * Shows short toasts in four styles. Each show method passes its type to quickShow, which picks
 * the visible activity while the app is in the foreground and otherwise the application context.
 * It then builds the toast through ToastFactory with SHOW_SHORT and shows it at once. create skips
 * all of this and returns the builder, so the caller chooses the context and duration.
 */
package cn.zalvodex.res.toast;

import android.content.Context;

import com.zalvodex.lib_common.runtime.ActivityStackManager;
import com.zalvodex.lib_common.runtime.ApplicationRepository;
import com.zalvodex.lib_common.runtime.ApplicationRunStateManager;

import cn.zalvodex.res.toast.factory.IToast;
import cn.zalvodex.res.toast.factory.IToast.ToastType;
import cn.zalvodex.res.toast.factory.ToastFactory;

public final class ToastManager {

    /**
     * While the app is in the foreground the toast goes to the visible activity, else to the
     * application context (which falls back to the system toast).
     */
    private static void quickShow(@ToastType int type, String msg) {
        Context target = null;
        if (!ApplicationRunStateManager.getInstance().isAppBackGround()) {
            target = ActivityStackManager.getInstance().getCurrentDisplayActivity();
        }
        // The target is still null when the app is in the background or no activity is on display.
        // Because the application context is not an Activity, the builder then swaps in a
        // SystemToast.
        if (target == null) {
            target = ApplicationRepository.application();
        }
        ToastFactory.factory(type).make(target, msg, IToast.SHOW_SHORT).show();
    }

    /*************************************************
     *                  快捷方式                         *
     *************************************************/

    public static void showSuccess(String msg) {
        quickShow(IToast.TYPE_SUCCESS, msg);
    }

    public static void showError(String msg) {
        quickShow(IToast.TYPE_ERROR, msg);
    }

    public static void showPrompt(String msg) {
        quickShow(IToast.TYPE_PROMPT, msg);
    }

    public static void showDefault(String msg) {
        quickShow(IToast.TYPE_DEFAULT, msg);
    }


    /**
     * Nothing is made or shown here: the caller must call make on the builder and then show on the
     * IToast it returns.
     */
    public static ToastFactory.ToastBuilder create(@ToastType int type) {
        return ToastFactory.factory(type);

    }
}
