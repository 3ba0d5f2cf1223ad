/*
 * Centered loading dialog that shows a message and does not close on a touch outside it. Its hooks
 * set full screen width, leave the height unset and add no window animation. attachView captures
 * the message view during construction, so setMsg can be called on any constructed instance.
 */
package com.zalvodex.lib_common.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalvodex.lib_common.R;

public class LoadingDialog extends BaseDialog {

    private TextView tv_msg;

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.Removedialog);
    }

    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected int gravity() {
        return Gravity.CENTER;
    }


    @Override
    protected float pixelsHeightScale() {
        return 0;
    }

    @Override
    protected float pixelsWidthScale() {
        return 1;
    }

    //点击外部不关闭
    @Override
    protected boolean canceledOnTouchOutside() {
        return false;
    }

    public void setMsg(String msg) {
        // tv_msg is assigned by attachView inside the BaseDialog constructor, before any caller
        // can reach this method.
        tv_msg.setText(msg);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_loading_layout;
    }

    @Override
    protected void attachView(View layout) {
        tv_msg = layout.findViewById(R.id.tv_msg);
    }

    @Override
    protected void attachData() {

    }

    @Override
    protected void detachView() {

    }

    @Override
    protected void attachListener() {

    }

    @Override
    protected int dialogAnimation() {
        // 0 makes BaseDialog skip setWindowAnimations.
        return 0;
    }
}
