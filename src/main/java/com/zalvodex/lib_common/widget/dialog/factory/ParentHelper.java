/*
 * Pairs one content helper with one controller helper so that LDialog can drive both through
 * single calls. bind attaches both to the dialog, addContent and addController give each helper
 * its container, and unbind detaches both. LDialog calls the first three in that order from
 * onCreate and calls unbind from dismiss.
 */
package com.zalvodex.lib_common.widget.dialog.factory;

import android.widget.FrameLayout;

import com.zalvodex.lib_common.widget.dialog.factory.helper.IContentHelper;
import com.zalvodex.lib_common.widget.dialog.factory.helper.IControllerHelper;

final class ParentHelper {

    private IContentHelper mContentHelper;

    private IControllerHelper mControllerHelper;

    /**
     * Hidden so that instances come only through the two-helper constructor, since every other
     * method assumes both helpers are non-null.
     */
    private ParentHelper() {

    }

    public ParentHelper(IContentHelper mContentHelper, IControllerHelper mControllerHelper) {
        this.mContentHelper = mContentHelper;
        this.mControllerHelper = mControllerHelper;
    }

    public void bind(LDialog dialog) {
        mContentHelper.attach(dialog);
        mControllerHelper.attach(dialog);
    }

    public void addContent(FrameLayout root) {
        this.mContentHelper.bindRootView(root);
    }

    public void addController(FrameLayout root) {
        this.mControllerHelper.bindRootView(root);
    }

    public void unbind() {
        mContentHelper.detach();
        mControllerHelper.detach();
    }

}
