package com.zalvodex.lib_common.widget.dialog.factory.helper;

import android.widget.FrameLayout;

import com.zalvodex.lib_common.widget.dialog.factory.LDialog;

/**
 * Description: 管理器基类
 */
public abstract class IHelper {

    /**
     * 辅助器初始化时被调用
     */
    public abstract void attach(LDialog dialog);


    /**
     * 辅助器析构时被调用
     */
    public abstract void detach();

    /**
     * 将当前辅助器内容填充到root view
     */
    public abstract void bindRootView(FrameLayout rootContainer);

}
