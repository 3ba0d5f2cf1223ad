/*
 * Root of the dialog builder chain. contentType and controllerType each start a sub-builder that
 * returns here through readyAndNext, and build turns the collected state into an LDialog. build
 * checks that both regions were started, then validates and creates the controller helper before
 * the content helper and wraps both in a ParentHelper. It picks a day or night fullscreen theme
 * from the stored night-mode flag.
 */
package com.zalvodex.lib_common.widget.dialog.factory;

import android.content.Context;

import com.zalvodex.lib_common.R;
import com.zalvodex.lib_common.utils.ObjectUtil;
import com.zalvodex.lib_api.utils.SPUtils;
import com.zalvodex.lib_common.widget.dialog.factory.helper.IContentHelper;
import com.zalvodex.lib_common.widget.dialog.factory.helper.IControllerHelper;

public final class DialogBuild {
    private Context mContext;
    private ControllerBuild mControllerBuilder;
    private ContentBuild mContentBuilder;
    private static final String NIGHT_MODE = "night_mode";

    private DialogBuild() {
    }

    public DialogBuild(Context context) {
        this.mContext = context;
    }

    /**
     * bottom
     */
    public ControllerBuild controllerType(int controllerType) {
        // Calling this again replaces the earlier ControllerBuild and drops its configs.
        return mControllerBuilder = new ControllerBuild(this, controllerType);
    }

    /**
     * Middle
     */
    public ContentBuild contentType(int contentType) {
        // Likewise, a second call replaces any content settings made earlier.
        return mContentBuilder = new ContentBuild(this, contentType);
    }

    /**
     *
     * @return Dialog
     */
    public LDialog build() {
        ParentHelper helper = localInit();
        int style = getStyle();
        return new LDialog(mContext, style, helper);
    }

    /**
     *
     * @return Dialog
     */
    public LDialog build(boolean isSetCanceled, boolean canceledOnTouchOutside) {
        ParentHelper helper = localInit();
        int style = getStyle();
        LDialog dialog = new LDialog(mContext, style, helper, isSetCanceled, canceledOnTouchOutside);
        // LDialog ties back-key cancelling to the touch-outside flag; the cancel flag decides it here.
        dialog.setCancelable(isSetCanceled);
        return dialog;
    }

    private ParentHelper localInit() {
        // Runs before the sub-builder checks, so a missing region gives a clear message instead of
        // a NullPointerException.
        throwExceptionIfParamsIllegal();
        // 组装控制区域
        mControllerBuilder.throwExceptionIfParamsIllegal();
        IControllerHelper controllerHelper = mControllerBuilder.createHelper();
        // 组装内容区域
        mContentBuilder.throwExceptionIfParamsIllegal();
        IContentHelper contentHelper = mContentBuilder.createHelper();

        return new ParentHelper(contentHelper, controllerHelper);
    }

    private void throwExceptionIfParamsIllegal() {
        if (ObjectUtil.isNull(mControllerBuilder)) {
            throw new IllegalArgumentException("must call controllerType() and build dialog controller region before use");
        }

        if (ObjectUtil.isNull(mContentBuilder)) {
            throw new IllegalArgumentException("must call contentType() and build dialog content region before use");
        }
    }

    private int getStyle() {
        // The stored flag defaults to false, so with no saved value the day theme is used.
        boolean isNight = (boolean) SPUtils.get(mContext, NIGHT_MODE, false);
        return isNight ? R.style.common_ui_dialog_fullscreen_night : R.style.common_ui_dialog_fullscreen_day;
    }


}
