/*
 * Base for helpers that build a dialog's button area. It keeps the list of ControllerConfig
 * entries and, after attach, the LDialog. Subclasses get steps to inflate a layout, find views,
 * and apply text, text color and a click handler from a config. This class is the click listener
 * for every view passed to bindListener.
 */
package com.zalvodex.lib_common.widget.dialog.factory.helper;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.zalvodex.lib_common.widget.dialog.factory.LDialog;
import com.zalvodex.lib_common.widget.dialog.factory.config.ControllerConfig;

import java.util.ArrayList;

/**
 * Description: 控制区管理辅助器基类
 */
public abstract class IControllerHelper extends IHelper implements View.OnClickListener {
    protected LDialog mDialog;
    private ArrayList<ControllerConfig> mConfigs;

    private IControllerHelper() {

    }

    public IControllerHelper(ArrayList<ControllerConfig> configs) {
        this.mConfigs = configs;
    }


    @Override
    public void attach(LDialog dialog) {
        this.mDialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Every view wired through bindListener ends here, so a click on it always closes the
        // dialog.
        mDialog.dismiss();
    }

    /**
     * 返回LAYOUT对应的View
     */
    protected View inflateView(Context context, @LayoutRes int layoutId) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return inflater.inflate(layoutId, null);
    }

    protected <T extends View> T findViewById(View rootView, @IdRes int id) {
        return rootView.findViewById(id);
    }

    protected void bindText(TextView targetView, ControllerConfig config) {
        if (config.hasText()) {
            targetView.setText(config.text());
        }
    }

    protected void bindColor(TextView targetView, ControllerConfig config) {
        if (config.hasColor()) {
            // color() is looked up as a color resource id, so it must name a color resource rather
            // than a raw ARGB value.
            targetView.setTextColor(getResources().getColor(config.color()));
        }
    }

    protected void bindListener(TextView targetView, ControllerConfig config) {
        targetView.setOnClickListener(this);
    }

    protected Resources getResources() {
        // Works only after attach has stored the dialog.
        return mDialog.getContext().getResources();
    }

    protected ControllerConfig config(int order) {
        // order is an index into the list given at construction; an index outside it throws
        // IndexOutOfBoundsException.
        return this.mConfigs.get(order);
    }

}
