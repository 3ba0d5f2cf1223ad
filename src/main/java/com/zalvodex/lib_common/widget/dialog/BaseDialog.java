/*
 * Base dialog that inflates a subclass layout, places and sizes its window from overridable hooks,
 * then lets the subclass bind views and listeners. All of this happens in the constructor through
 * init, in order: inflate, apply the touch-outside flag, set the content view, set gravity, width,
 * height and animation, then call attachView and attachListener. dismiss calls detachView before
 * the window goes away.
 */
package com.zalvodex.lib_common.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseDialog extends LayerDialog implements View.OnClickListener {
    protected View layoutView;
    protected AppCompatActivity mActivity;
    protected Context mContext;
    protected Window window;

    private WindowManager.LayoutParams layoutParams;

    public BaseDialog(@NonNull Context context) {
        super(context);
        init(context);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    /**
     * Runs from the constructor, so subclass hook overrides run before the subclass's own field
     * initializers; they should return constants rather than read subclass fields.
     */
    private void init(Context context) {
        mContext = context;
        // The context must be an AppCompatActivity, or this cast throws ClassCastException.
        mActivity = (AppCompatActivity) context;
        layoutView = LayoutInflater.from(context).inflate(getLayoutRes(), null, false);
        setCanceledOnTouchOutside(canceledOnTouchOutside());
        setContentView(layoutView);
        window = getWindow();
        if (null != window) {
            layoutParams = getWindow().getAttributes();
            layoutParams.gravity = gravity();
            // Width is the screen width divided by pixelsWidthScale, with zero or negative treated
            // as 1; on a 1080px wide screen a scale of 2 gives 540px.
            layoutParams.width = (int) (getDisplaySize((Activity) context).widthPixels / (pixelsWidthScale() <= 0 ? 1 : pixelsWidthScale()));
            // pixelMaxHeightScale takes precedence; when both height hooks return 0, the height
            // keeps whatever value the window attributes already had.
            if (pixelMaxHeightScale() != 0)
                layoutParams.height = (int) (getDisplaySize((Activity) mContext).heightPixels / pixelMaxHeightScale());
            else if (pixelsHeightScale() != 0)
                layoutParams.height = (int) (getDisplaySize((Activity) context).heightPixels / pixelsHeightScale());
            // Returning 0 from dialogAnimation leaves the theme's window animation in place.
            if (dialogAnimation() != 0) {
                window.setWindowAnimations(dialogAnimation());
            }
            window.setAttributes(layoutParams); // 设置窗口属性

        }
        // attachView gets the inflated layout before attachListener runs, so listeners can use the
        // views it found.
        attachView(layoutView);
        attachListener();
    }

    public static DisplayMetrics getDisplaySize(final Activity act) {
        final DisplayMetrics dm = new DisplayMetrics();
        act.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm;
    }

    protected int gravity() {
        return Gravity.CENTER;
    }

    /**
     * 宽度屏幕分辨率  分之一，开发中默认全屏
     *
     * @return float
     */
    protected float pixelsWidthScale() {
        return 1;
    }

    /**
     * 高度屏幕分辨率比例，不设置使用wrap_content
     *
     * @return float
     */
    protected float pixelsHeightScale() {
        return 0;
    }

    // 不为0时高度取屏幕高度除以该值，优先于 pixelsHeightScale
    protected float pixelMaxHeightScale() {
        return 0;
    }

    /**
     * 点击外部是否关闭
     *
     * @return boolean
     */
    protected boolean canceledOnTouchOutside() {
        return true;
    }

    @LayoutRes
    protected abstract int getLayoutRes();

    protected abstract void attachView(View layout);

    protected abstract void attachData();

    protected abstract void detachView();

    protected abstract void attachListener();

    @StyleRes
    protected abstract int dialogAnimation();

    protected <T extends View> T $findViewById(@IdRes int resId) {
        return layoutView.findViewById(resId);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        detachView();
        super.dismiss();
    }

    @Override
    public void onClick(View v) {

    }
}
