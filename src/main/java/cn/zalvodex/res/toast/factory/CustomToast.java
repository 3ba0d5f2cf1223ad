/*
 * A toast whose look comes from a layout resource. IToast.make calls these hooks in order: it
 * creates an LToast, inflates the layout with no parent, and then looks up the message TextView by
 * the given id.
 */
package cn.zalvodex.res.toast.factory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalvodex.lib_common.widget.toast.factory.LToast;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

final class CustomToast extends IToast {

    private CustomToast() {

    }

    public CustomToast(@LayoutRes int layout, @IdRes int msgView) {
        this.mContentLayout = layout;
        this.mMsgView = msgView;
    }


    @LayoutRes
    private int mContentLayout;
    @IdRes
    private int mMsgView;


    @Override
    protected LToast onCreate(Context context) {
        return new LToast(context);
    }

    @Override
    protected View getRootView(Context context) {
        return LayoutInflater.from(context).inflate(mContentLayout, null);
    }

    @Override
    protected TextView getMsgView(View rootView) {
        // msgView must be an id inside mContentLayout, or null reaches setText in IToast.init.
        return rootView.findViewById(mMsgView);
    }

}
