/*
 * Supplies IToast with a custom toast: the content view is inflated from the given layout
 * resource, and the message TextView is found inside it by the given view id.
 */
package com.zalvodex.lib_common.widget.toast.factory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

final class CustomToast extends IToast {

    /**
     * 布局
     */
    private @LayoutRes
    int mContentLayout;
    /**
     * 布局中消息的id
     */
    private @IdRes
    int mMsgView;

    private CustomToast() {

    }

    public CustomToast(@LayoutRes int layout, @IdRes int msgView) {
        this.mContentLayout = layout;
        this.mMsgView = msgView;
    }

    @Override
    protected LToast onCreate(Context context) {
        return new LToast(context);
    }

    @Override
    protected View getRootView(Context context) {
        return LayoutInflater.from(context).inflate(mContentLayout, null);
    }

    @Override
    protected TextView getMsgView(View contentView) {
        // The id must exist in the inflated layout, because IToast.init calls setText on this
        // result with no null check.
        return contentView.findViewById(mMsgView);
    }
}
