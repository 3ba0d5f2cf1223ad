package com.zalvodex.lib_common.widget.toast.factory;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

/**
 * 自定义布局的 Toast：内容由 {@link IToast} 的子类给出，居中显示。
 * 时长取 {@link IToast#SHOW_LONE} 时为长，其余为短。
 */
public class LToast {

    private final Toast toast;

    public LToast(Context context) {
        toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
    }

    public void setContentView(View view) {
        toast.setView(view);
    }

    public void setDuration(int duration) {
        toast.setDuration(duration == IToast.SHOW_LONE ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    public void show() {
        toast.show();
    }
}
