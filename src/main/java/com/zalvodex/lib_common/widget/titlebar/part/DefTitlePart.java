/*
 * Applies a title string, color and sp size to a TextView supplied through inject, for title bars
 * that use the standard text title. The constructors only record the chosen values. Nothing
 * reaches the view until updatePart runs, directly or through update, and only after inject has
 * stored a view.
 */
package com.zalvodex.lib_common.widget.titlebar.part;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.zalvodex.lib_common.utils.ObjectUtil;

public class DefTitlePart extends TitlePart<TextView>{

    private TextView targetView;

    private String mTitle = "";
    /**
     * White and 0 act as "not set" markers. updatePart skips the color when it equals Color.WHITE
     * and skips the size when it is 0, so the view keeps its own values.
     */
    @ColorInt
    private int mColor = Color.WHITE;
    private float mSize = 0;

    protected DefTitlePart(String title) {
        this.mTitle = title;
    }

    protected DefTitlePart(String title, float size) {
        this.mTitle = title;
        this.mSize = size;
    }

    protected DefTitlePart(String title, @ColorInt int color) {
        this.mTitle = title;
        this.mColor = color;
    }

    protected DefTitlePart(String title, @ColorInt int color, float size) {
        this.mTitle = title;
        this.mColor = color;
        this.mSize = size;
    }

    public void update(String title) {
        this.mTitle = title;
        updatePart();
    }

    public void update(String title, @ColorInt int color) {
        this.mTitle = title;
        this.mColor = color;
        updatePart();
    }

    @Override
    public void recycle() {
        targetView = null;
    }

    @Override
    public void updatePart() {
        if (ObjectUtil.isNull(targetView)) {
            return;
        }

        // An empty or null title leaves the view's current text in place.
        if (!TextUtils.isEmpty(mTitle)) {
            targetView.setText(mTitle);
        }
        if (mColor != Color.WHITE) {
            targetView.setTextColor(mColor);
        }
        if (mSize != 0) {
            // The size is read as scaled pixels, so a value of 18 gives 18sp text.
            targetView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mSize);
        }
    }

    @Override
    public TitlePart inject(TextView targetView) {
        this.targetView = targetView;
        return this;
    }

    @Override
    public void visible(boolean visible) {
        if (ObjectUtil.isNull(targetView)) {
            return;
        }
        setVisible(targetView, visible);
    }
}
