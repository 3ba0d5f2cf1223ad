/*
 * Builds a PopupWindow placed around an anchor view by one vertical and one horizontal position
 * code, and can dim a view group behind it. The setters only store values. Content, animation,
 * focus and the view listener are read once, when apply() builds the window; showAtAnchorView
 * calls apply() itself if needed. The dim settings are read again on each show. The dim is an
 * overlay drawable added before showing and removed in onDismiss, which this object receives as
 * the window's dismiss listener.
 */
package com.zalvodex.lib_common.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

/**
 * 依附某个 View 弹出的 PopupWindow，链式配置：
 * create().setContentView(..)...apply()，再 showAtAnchorView(anchor, yGravity, xGravity)。
 */
public class EasyPopup implements PopupWindow.OnDismissListener {

    /** 垂直位置：与锚点居中 / 在上方 / 在下方 / 与顶部对齐 / 与底部对齐 */
    public static final int Y_CENTER = 0;
    public static final int Y_ABOVE = 1;
    public static final int Y_BELOW = 2;
    public static final int Y_ALIGN_TOP = 3;
    public static final int Y_ALIGN_BOTTOM = 4;
    /** 水平位置：与锚点居中 / 在左侧 / 在右侧 / 与左边对齐 / 与右边对齐 */
    public static final int X_CENTER = 0;
    public static final int X_LEFT = 1;
    public static final int X_RIGHT = 2;
    public static final int X_ALIGN_LEFT = 3;
    public static final int X_ALIGN_RIGHT = 4;

    private PopupWindow popupWindow;
    private Context context;
    private View contentView;
    private int animationStyle;
    private OnViewListener onViewListener;
    private boolean focusAndOutsideEnable = true;
    private boolean backgroundDimEnable = false;
    private float dimValue = 0.7f;
    private int dimColor = 0xFF000000;
    private ViewGroup dimView;
    private Drawable dimDrawable;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContentView(Context context, @LayoutRes int layoutId) {
        this.context = context;
        // Inflated without a parent, so the layout's root layout params are not applied. The
        // context is kept for the Activity lookup in applyDim.
        this.contentView = LayoutInflater.from(context).inflate(layoutId, null);
        return this;
    }

    public EasyPopup setAnimationStyle(@StyleRes int animationStyle) {
        this.animationStyle = animationStyle;
        return this;
    }

    public EasyPopup setOnViewListener(OnViewListener onViewListener) {
        this.onViewListener = onViewListener;
        return this;
    }

    /**
     * true 时弹窗可获得焦点，点外部或返回键关闭。
     */
    public EasyPopup setFocusAndOutsideEnable(boolean focusAndOutsideEnable) {
        this.focusAndOutsideEnable = focusAndOutsideEnable;
        return this;
    }

    /**
     * 显示时是否给背景（dimView，默认整个窗口）盖一层半透明颜色。
     */
    public EasyPopup setBackgroundDimEnable(boolean backgroundDimEnable) {
        this.backgroundDimEnable = backgroundDimEnable;
        return this;
    }

    public EasyPopup setDimValue(float dimValue) {
        this.dimValue = dimValue;
        return this;
    }

    public EasyPopup setDimColor(int dimColor) {
        this.dimColor = dimColor;
        return this;
    }

    public EasyPopup setDimView(ViewGroup dimView) {
        this.dimView = dimView;
        return this;
    }

    public EasyPopup apply() {
        // Needs setContentView first, since contentView is used as is; the window wraps the
        // content's size.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (animationStyle != 0) {
            popupWindow.setAnimationStyle(animationStyle);
        }
        popupWindow.setFocusable(focusAndOutsideEnable);
        popupWindow.setOutsideTouchable(focusAndOutsideEnable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOnDismissListener(this);
        if (onViewListener != null) {
            // Runs once per apply(), after the window exists, so the listener can find views in
            // contentView and keep this popup to call dismiss().
            onViewListener.initViews(contentView, this);
        }
        return this;
    }

    public void showAtAnchorView(View anchor, int yGravity, int xGravity) {
        if (popupWindow == null) {
            apply();
        }
        // The content has not been laid out yet, so it is measured at its natural size here; width
        // and height feed the offsets below.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();
        int x = 0;
        int y = 0;
        switch (xGravity) {
            case X_LEFT:
                x = -width;
                break;
            case X_RIGHT:
                x = anchor.getWidth();
                break;
            case X_ALIGN_LEFT:
                x = 0;
                break;
            case X_ALIGN_RIGHT:
                x = anchor.getWidth() - width;
                break;
            case X_CENTER:
            default:
                // Example: with an anchor 300 wide and content 100 wide, x is 100 for X_CENTER,
                // 300 for X_RIGHT, -100 for X_LEFT and 200 for X_ALIGN_RIGHT. An unknown code
                // counts as center.
                x = (anchor.getWidth() - width) / 2;
                break;
        }
        // showAsDropDown places the popup below the anchor; y moves it from there.
        switch (yGravity) {
            case Y_ABOVE:
                y = -(anchor.getHeight() + height);
                break;
            case Y_BELOW:
                y = 0;
                break;
            case Y_ALIGN_TOP:
                y = -anchor.getHeight();
                break;
            case Y_ALIGN_BOTTOM:
                y = -height;
                break;
            case Y_CENTER:
            default:
                // Example: with an anchor 40 high and content 60 high, Y_CENTER gives y = -50, so
                // the content's middle meets the anchor's middle. Y_ABOVE gives -100, Y_ALIGN_TOP
                // -40 and Y_ALIGN_BOTTOM -60, and an unknown code counts as center.
                y = -(anchor.getHeight() + height) / 2;
                break;
        }
        // The dim goes on before the window shows and comes off only in onDismiss.
        applyDim();
        popupWindow.showAsDropDown(anchor, x, y, Gravity.NO_GRAVITY);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private void applyDim() {
        if (!backgroundDimEnable) {
            return;
        }
        ViewGroup target = dimView;
        // Without a dimView, an Activity context dims its whole decor view; any other context with
        // no dimView leaves the background as it is.
        if (target == null && context instanceof Activity) {
            target = (ViewGroup) ((Activity) context).getWindow().getDecorView().getRootView();
        }
        if (target == null) {
            return;
        }
        // Stored so that onDismiss removes the drawable from the same view it was added to.
        dimView = target;
        dimDrawable = new ColorDrawable(dimColor);
        // The bounds take the target's size at show time and do not follow later resizes.
        dimDrawable.setBounds(0, 0, target.getWidth(), target.getHeight());
        // On an opaque dimColor such as the default black, the default dimValue of 0.7 gives alpha
        // (int)(255 × 0.7) = 178.
        dimDrawable.setAlpha((int) (255 * dimValue));
        target.getOverlay().add(dimDrawable);
    }

    @Override
    public void onDismiss() {
        if (dimView != null && dimDrawable != null) {
            dimView.getOverlay().remove(dimDrawable);
            dimDrawable = null;
        }
    }

    public interface OnViewListener {
        void initViews(View view, EasyPopup popup);
    }
}
