/*
 * Every constructor hands its arguments unchanged to the matching lib_common constructor, so this
 * view behaves exactly as that one under a name in this package.
 */
package cn.zalvodex.res.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 资源库布局里用的按图片比例定高的图片，同 {@link com.zalvodex.lib_common.widget.image.AutoScaleImageView}。
 */
public class AutoScaleImageView extends com.zalvodex.lib_common.widget.image.AutoScaleImageView {

    public AutoScaleImageView(Context context) {
        super(context);
    }

    /**
     * This two-argument form is the one layout inflation calls.
     */
    public AutoScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoScaleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
