/*
 * Each constructor passes its arguments straight to the same constructor of the lib_common input
 * field, adding no behaviour of its own.
 */
package cn.zalvodex.res.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 资源库布局里用的带清除按钮的输入框，同 {@link com.zalvodex.lib_common.widget.ClearEditText}。
 */
public class ClearEditText extends com.zalvodex.lib_common.widget.ClearEditText {

    public ClearEditText(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this constructor, passing the XML attributes on.
     */
    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
