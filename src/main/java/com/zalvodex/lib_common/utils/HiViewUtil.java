/*
 * Unwraps ContextWrapper layers through getBaseContext until it reaches an Activity or a context
 * that is not a wrapper. It then checks that Activity's finishing and destroyed flags.
 */
package com.zalvodex.lib_common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class HiViewUtil {

    /**
     * context 所属的 Activity 已在结束或已销毁时为 true；不属于任何 Activity 时为 false。
     */
    public static boolean isActivityDestroyed(Context context) {
        // Activity is itself a ContextWrapper, so the loop must stop at the first one it finds.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }
}
