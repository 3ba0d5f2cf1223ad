/*
 * Writes text, color and size to a TextView given through assemble, and wires clicks through the
 * base class when a listener is present. The constructor and update only store values. The view
 * changes in updatePart, which does nothing until assemble has supplied a view.
 */
package com.zalvodex.lib_common.widget.titlebar.part;

import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;

import com.zalvodex.lib_common.utils.ObjectUtil;

public class TextPart extends IPart<TextView>{

    private String mText = "";
    @ColorInt
    private int mColor = -1;
    @Dimension
    private int mSize = -1;

    private TextView targetView;

    protected TextPart(String text, @ColorInt int color, @Dimension int size){
        this.mText = text;
        this.mColor = color;
        this.mSize = size;
    }

    public void update(String text){
        // Keeps the current color and size and replaces only the text.
        update(text, mColor, mSize);
    }

    public void update(String text, int color, int size) {
        this.mText = text;
        this.mColor = color;
        this.mSize = size;
        updatePart();
    }

    @Override
    public IPart assemble(TextView targetView) {
        this.targetView = targetView;
        return this;
    }

    @Override
    public void updatePart() {
        if (ObjectUtil.isNull(targetView)) {
            return;
        }
        // An empty or null text leaves the view showing its previous text.
        if (hasText(mText)) {
            setText(targetView, mText);
        }
        if (hasColor(mColor)) {
            setTextColor(targetView, mColor);
        }
        if (hasColor(mSize)) {
            setTextSize(targetView, mSize);
        }
        if (hasListener()) {
            bindListener(targetView);
        }
    }

    @Override
    public void recycle() {
        // After recycle, the part ignores updatePart and visible until a new view is assembled.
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
