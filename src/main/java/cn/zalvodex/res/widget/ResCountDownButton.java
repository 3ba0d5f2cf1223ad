/*
 * Each constructor forwards unchanged to the lib_common countdown button, so the button's timing
 * and text come entirely from that parent class.
 */
package cn.zalvodex.res.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 资源库布局里用的验证码倒计时按钮，同 {@link com.zalvodex.lib_common.widget.CountDownButton}。
 */
public class ResCountDownButton extends com.zalvodex.lib_common.widget.CountDownButton {

    public ResCountDownButton(Context context) {
        super(context);
    }

    /**
     * Inflation from XML reaches this constructor with the layout's attributes.
     */
    public ResCountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResCountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
