/*
 * Takes its width from the parent and derives its height from the drawable's aspect ratio,
 * ignoring the height spec.
 */
package com.zalvodex.lib_common.widget.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 宽度由布局决定，高度按图片宽高比自动算出（图片未加载时按布局的高度）。
 */
public class AutoScaleImageView extends AppCompatImageView {

    public AutoScaleImageView(Context context) {
        super(context);
    }

    public AutoScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoScaleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        // Falls back to the normal measure when there is no image, when the drawable reports no
        // intrinsic size (for example -1 for a plain colour), or when the width is unconstrained
        // and so has no usable size.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0
                || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // For a 1080 px width and an 800x600 image, the height is 1080 * 600 / 800 = 810 px.
        int height = (int) (width * (float) drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
        setMeasuredDimension(width, height);
    }
}
