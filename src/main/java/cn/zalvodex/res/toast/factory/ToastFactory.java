/*
 * Turns a toast type into an IToast wrapped in a ToastBuilder. The builder's make checks the
 * context and may replace the styled toast before filling it in.
 */
package cn.zalvodex.res.toast.factory;

import android.app.Activity;
import android.content.Context;

import cn.zalvodex.res.R;

final public class ToastFactory {
    public static ToastBuilder factory(int type) {
        IToast toast;
        switch (type) {
            case IToast.TYPE_DEFAULT:
                toast =new CustomToast(R.layout.res_common_ui_toast_4,R.id.tv_common_ui_toast_4_msg);
                break;
            case IToast.TYPE_ERROR:
                toast = new CustomToast(R.layout.res_common_ui_toast_2, R.id.tv_common_ui_toast_2_msg);
                break;
            case IToast.TYPE_SUCCESS:
                toast = new CustomToast(R.layout.res_common_ui_toast_1, R.id.tv_common_ui_toast_1_msg);
                break;
            case IToast.TYPE_PROMPT:
                toast = new CustomToast(R.layout.res_common_ui_toast_3, R.id.tv_common_ui_toast_3_msg);
                break;
            // Any value outside the four types, for example 0 or 2, gets the system toast.
            default:
                toast = SystemToast.create();
                break;
        }


        ToastBuilder toastBuilder = new ToastBuilder(toast);
        return toastBuilder;
    }

    public static class ToastBuilder {

        IToast target;

        public ToastBuilder(IToast iToast) {
            this.target = iToast;
        }


        public IToast make(Context context, String msg, int showTime) {

            // Only an Activity counts as having a window. For an application or service context,
            // the styled toast chosen by factory is discarded.
            boolean contextHasWindow = (context instanceof Activity);
            if (!contextHasWindow) {
                //当Context中没有windowToken的时候.使用系统Toast
                target = SystemToast.create();
            }


            // Returns the same object it just made, so the caller calls show on it.
            target.make(context, msg, showTime);
            return target;
        }
    }

}
