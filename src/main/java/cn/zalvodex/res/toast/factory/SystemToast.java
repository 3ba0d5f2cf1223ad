/*
 * Wraps the platform Toast. make is overridden, so the null-returning IToast hooks are never used.
 * SHOW_SHORT maps to LENGTH_SHORT and any other value to LENGTH_LONG.
 */
package cn.zalvodex.res.toast.factory;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zalvodex.lib_common.widget.toast.factory.LToast;
import android.widget.Toast;

public final class SystemToast extends IToast {
    private SystemToast() {
    }

    ;

    /**
     * The constructor is private, so instances come only from here.
     */
    public static SystemToast create() {
        return new SystemToast();
    }

    private Toast mToast;

    @Override
    protected LToast onCreate(Context context) {
        return null;
    }

    @Override
    protected View getRootView(Context context) {
        return null;
    }

    @Override
    protected TextView getMsgView(View rootView) {
        return null;
    }

    @Override
    protected void make(Context context, String msg, int showTime) {
        mToast = Toast.makeText(context, msg, showTime == IToast.SHOW_SHORT ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);

    }

    public void show() {
        // Does nothing until make has built the platform toast.
        if (mToast != null)
            mToast.show();
    }
}
