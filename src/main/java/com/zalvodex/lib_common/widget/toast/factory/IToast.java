/*
 * Defines the template for building a toast. make stores the context, text and duration, then init
 * asks the subclass for an LToast, a root view and the message TextView and sets the text, and
 * bind attaches the view and duration to the LToast. show displays the toast only after make has
 * produced both a toast and a context. The ToastType and ToastTime IntDef sets exist only in
 * source, to check callers' int arguments.
 */
package com.zalvodex.lib_common.widget.toast.factory;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IntDef;

import com.zalvodex.lib_common.utils.ObjectUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class IToast {

    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_SUCCESS = 5;
    public static final int TYPE_ERROR = 3;
    public static final int TYPE_PROMPT = 7;
    public static final int TYPE_SIGN = 9;
    @IntDef({TYPE_DEFAULT, TYPE_ERROR, TYPE_SUCCESS, TYPE_PROMPT,TYPE_SIGN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ToastType {}

    public static final int SHOW_SHORT = 0;
    //IToast中预定义的时间用户不能更改，若是更改时间可以让用户使用LToast自定义布局
    public static final int SHOW_LONE = 2;
    @IntDef({SHOW_SHORT, SHOW_LONE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ToastTime {}

    private LToast targetToast;
    /**
     * 布局view
     */
    private View rootView;
    /**
     * 消息view
     */
    private TextView tvMsg;
    /**
     * 消息
     */
    private String mMsg;
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * 此变量为Toast的显示时间，
     * 取值为：{@link #SHOW_SHORT} 和
     * {@link #SHOW_LONE}
     */
    private int showTime;

    protected abstract LToast onCreate(Context context);
    protected abstract View getRootView(Context context);
    protected abstract TextView getMsgView(View contentView);

    /**
     * A subclass may override make entirely, as SystemToast does. Then init and bind never run and
     * targetToast stays null, so the base show does nothing.
     */
    protected void make(Context context, String msg, int showTime) {
        this.mContext = context;
        this.mMsg = msg;
        this.showTime = showTime;
        this.init();
        this.bind();
    }

    /**
     * Order matters here: getMsgView is handed the view that getRootView just returned, so the
     * root view must be created before the message view is looked up.
     */
    private void init() {
        this.targetToast = onCreate(mContext);
        this.rootView = getRootView(mContext);
        this.tvMsg = getMsgView(rootView);
        this.tvMsg.setText(mMsg);
    }

    private void bind() {
        this.targetToast.setContentView(rootView);
        this.targetToast.setDuration(showTime);
    }

    /**
     * 显示，子类可重写
     */
    public void show() {
        if (ObjectUtil.isNull(targetToast))
            return;

        if (ObjectUtil.isNull(mContext))
            return;

        this.targetToast.show();
    }

    public void dismiss() {

    }
}
