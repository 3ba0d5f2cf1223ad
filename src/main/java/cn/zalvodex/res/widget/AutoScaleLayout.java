/*
 * A FrameLayout that can set its height from its width, as height = width × aspect_ratio. Only the
 * two-argument constructor reads the XML attribute, so the other constructors start with a ratio
 * of 1.0 and scaling off. enableScale, disableScale and setAspect_ratio change this later and each
 * asks for a new layout.
 */
package cn.zalvodex.res.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import cn.zalvodex.res.R;

/**
 * 自动计算
 */
public class AutoScaleLayout extends FrameLayout {

    public AutoScaleLayout(Context context) {
        super(context);
    }

    public AutoScaleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AutoScaleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private float aspect_ratio = 1.0f;
    private boolean scaleEnable = false;

    public void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoScaleLayout);
        aspect_ratio = a.getFloat(R.styleable.AutoScaleLayout_aspect_ratio, 1.0f);
        a.recycle();

        // A ratio of exactly 1.0, the default, leaves scaling off, so the layout measures like a
        // plain FrameLayout until enableScale is called.
        scaleEnable = aspect_ratio != 1.0f;
    }


    public void enableScale() {
        scaleEnable = true;
        requestLayout();
    }

    public void disableScale() {
        scaleEnable = false;
        requestLayout();
    }

    public void setAspect_ratio(float aspect_ratio) {
        if (this.aspect_ratio != aspect_ratio) {
            this.aspect_ratio = aspect_ratio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (scaleEnable) {
            // getDefaultSize(0, spec) takes the spec's size for EXACTLY or AT_MOST and 0 for
            // UNSPECIFIED, so the width follows the parent's limit.
            setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
            int childWidthSize = getMeasuredWidth();
            // Example: a width of 400 with a ratio of 0.75 gives 300, and the int cast truncates
            // any fraction.
            int childHeightSize = (int) (childWidthSize * aspect_ratio);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeightSize, MeasureSpec.EXACTLY);
            // The second pass measures the children against the exact derived height.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
