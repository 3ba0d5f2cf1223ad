package com.zalvodex.lib_common.widget.toast.factory;

import android.app.Activity;
import android.content.Context;

import com.zalvodex.lib_common.R;

/**
 * {@link ToastFactory}
 * <ul>
 * <li>
 * Toast的模式：
 * the type of to toast：
 * <p/>
 * {@link IToast#TYPE_DEFAULT} : default toast
 * {@link IToast#TYPE_ERROR} : error toast
 * {@link IToast#TYPE_SUCCESS} : success toast
 * {@link IToast#TYPE_PROMPT} : prompt toast
 * {@link IToast#TYPE_SIGN} : sign toast
 * </li>
 * <li>
 * 弹出消息的显示时间：
 * <p/>
 * {@link IToast#SHOW_SHORT}
 * {@link IToast#SHOW_LONE}
 * </li>
 * </ul>
 *
 * @related IToast
 * @related LToast
 */
public final class ToastFactory {

    /**
     * 获取Toast
     * @param toastType one of {@link IToast.ToastType}; other values fall back to {@link SystemToast}
     */
    public static ToastBuilder factory(@IToast.ToastType int toastType) {

        IToast toast;
        // Each type gets its own layout and message id pair. An int outside the switch falls back
        // to SystemToast.
        switch (toastType) {

            case IToast.TYPE_ERROR:
                toast = new CustomToast(R.layout.common_ui_toast_2, R.id.tv_common_ui_toast_2_msg);
                break;
            case IToast.TYPE_DEFAULT:
                toast = new CustomToast(R.layout.common_ui_toast_4, R.id.tv_common_ui_toast_4_msg);
                break;
            case IToast.TYPE_SUCCESS:
                toast = new CustomToast(R.layout.common_ui_toast_1, R.id.tv_common_ui_toast_1_msg);
                break;
            case IToast.TYPE_PROMPT:
                toast = new CustomToast(R.layout.common_ui_toast_3, R.id.tv_common_ui_toast_3_msg);
                break;
            case IToast.TYPE_SIGN:
                toast = new CustomToast(R.layout.common_ui_toast_5, R.id.tv_common_ui_toast_5_msg);
                break;
            default:
                toast = SystemToast.create();
        }

        return new ToastBuilder(toast);
    }

    public static class ToastBuilder {

        IToast target;

        public ToastBuilder(IToast target) {
            this.target = target;
        }

        /**
         * 如果当前上下文为Activity，则弹出自定义布局的Toast
         * 反之，使用系统Toast
         */
        public IToast make(Context context, String msg, @IToast.ToastTime int showTime) {

            // A non-Activity context replaces the chosen custom toast with a SystemToast, so the
            // type is ignored. The builder keeps that SystemToast for any later make call as well.
            if (!(context instanceof Activity))
                target = SystemToast.create();

            target.make(context, msg, showTime);

            // Every make rebuilds and returns the same instance held by this builder.
            return target;
        }

    }
}
