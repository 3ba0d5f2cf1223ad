/*
 * Each constructor forwards its arguments unchanged to the lib_common shaped image view, so corner
 * and circle drawing come entirely from the parent.
 */
package cn.zalvodex.res.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 资源库布局里用的圆角/圆形图片，同 {@link com.zalvodex.lib_common.widget.image.ShapedImageView}。
 */
public class ShapedImageView extends com.zalvodex.lib_common.widget.image.ShapedImageView {

    public ShapedImageView(Context context) {
        super(context);
    }

    /**
     * Inflation from XML reaches this constructor with the layout's attributes.
     */
    public ShapedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
