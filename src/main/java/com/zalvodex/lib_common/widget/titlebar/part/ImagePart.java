/*
 * Shows a drawable resource in an ImageView given through assemble. When a listener is set, it
 * makes that view clickable through the base class. update stores a new drawable and reapplies it
 * at once.
 */
package com.zalvodex.lib_common.widget.titlebar.part;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.zalvodex.lib_common.utils.ObjectUtil;

public class ImagePart extends IPart<ImageView>{

    private ImageView targetView;
    @DrawableRes
    private int mDrawable = -1;

    protected ImagePart(int drawable) {
        this.mDrawable = drawable;
    }

    public void update(@DrawableRes int drawable) {
        this.mDrawable = drawable;
        updatePart();
    }

    @Override
    public IPart assemble(ImageView targetView) {
        this.targetView = targetView;
        return this;
    }

    @Override
    public void updatePart() {
        if (ObjectUtil.isNull(targetView)) {
            return;
        }
        if (hasImage(mDrawable)) {
            setImageResource(targetView, mDrawable);
        }
        // The view is only wired to the click handler here. A listener set after the last
        // updatePart stays unreachable until updatePart runs again.
        if (hasListener()) {
            bindListener(targetView);
        }
    }

    @Override
    public void recycle() {
        targetView = null;
        releaseListener();
    }

    @Override
    public void visible(boolean visible) {
        if (ObjectUtil.isNull(targetView)) {
            return;
        }
        setVisible(targetView, visible);
    }
}
