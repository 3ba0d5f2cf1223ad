/*
 * Base for helpers that build a dialog's content area. It keeps the ContentConfig given at
 * construction and, once attach runs, the LDialog. Subclasses get shared steps to inflate a
 * layout, find child views, and set text and images, and they read their settings through
 * config().
 */
package com.zalvodex.lib_common.widget.dialog.factory.helper;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.zalvodex.lib_common.widget.dialog.factory.LDialog;
import com.zalvodex.lib_common.widget.dialog.factory.config.ContentConfig;
import com.zalvodex.lib_common.widget.dialog.factory.config.ControllerConfig;

/**
 * Description: 内容区管理辅助器基类
 */
public abstract class IContentHelper extends IHelper {

    private ContentConfig mConfig;
    private LDialog mDialog;

    /**
     * Private so that every subclass has to pass a ContentConfig through the public constructor.
     */
    private IContentHelper() {

    }

    public IContentHelper(ContentConfig config) {
        this.mConfig = config;
    }

    @Override
    public void attach(LDialog dialog) {
        this.mDialog = dialog;
    }

    /**
     * 返回LAYOUT对应的View
     */
    protected View inflateView(Context context, @LayoutRes int layoutId) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // With a null parent the view comes back unattached, ready to be added to a container
        // later.
        return inflater.inflate(layoutId, null);
    }

    protected <T extends View> T findViewById(View rootView, @IdRes int id) {
        return rootView.findViewById(id);
    }

    protected void bindText(TextView targetView, ControllerConfig config) {
        // When the config has no text, the view keeps whatever text it already had, such as the
        // layout's default.
        if (config.hasText()) {
            targetView.setText(config.text());
        }
    }

    protected void bindImage(ImageView targetView, @DrawableRes int resId) {
        targetView.setImageResource(resId);
    }

    protected Resources getResources() {
        // mDialog is set only by this class's attach, so an override of attach must call super
        // before this is used.
        return mDialog.getContext().getResources();
    }

    protected ContentConfig config() {
        return this.mConfig;
    }

}
