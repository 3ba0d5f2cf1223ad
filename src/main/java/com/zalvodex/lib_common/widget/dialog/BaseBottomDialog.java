/*
 * Base for dialogs pinned to the bottom of the screen; it only changes BaseDialog's gravity and
 * window animation, and uses Removedialog as the default theme.
 */
package com.zalvodex.lib_common.widget.dialog;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.zalvodex.lib_common.R;

public abstract class BaseBottomDialog extends BaseDialog {

    public BaseBottomDialog(@NonNull Context context) {
        super(context, R.style.Removedialog);
    }

    public BaseBottomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected int gravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int dialogAnimation() {
        return R.style.bottomAnimation;
    }
}
