/*
 * Shows messages through the platform Toast and skips the IToast template. make builds the Toast
 * directly, so the three hooks returning null are not reached on this path. SHOW_SHORT maps to
 * LENGTH_SHORT and any other value maps to LENGTH_LONG. show does nothing until make has run.
 */
package com.zalvodex.lib_common.widget.toast.factory;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvodex.lib_common.utils.ObjectUtil;

/**
 * 使用系统{@link Toast}弹出消息
 * @related {@link IToast}
 */
public final class SystemToast extends IToast {

    private Toast mToast;

    private SystemToast() {

    }

    public static SystemToast create() {
        return new SystemToast();
    }

    @Override
    protected LToast onCreate(Context context) {
        return null;
    }

    @Override
    protected View getRootView(Context context) {
        return null;
    }

    @Override
    protected TextView getMsgView(View contentView) {
        return null;
    }

    @Override
    protected void make(Context context, String msg, int showTime) {
        mToast = Toast.makeText(context, msg, showTime == SHOW_SHORT? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
    }

    @Override
    public void show() {
        if (ObjectUtil.isNotNull(mToast))
            mToast.show();
    }
}
